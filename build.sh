#!/bin/sh
# Builds the app and runs its test: see README.md.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision](-[classifier]).[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/aar target/res
for a in target/lib/*.aar; do unzip -qo $a -d target/aar/$(basename $a .aar); done
for r in $cap/res src/main/res target/aar/*/res; do i=$((i + 1)); aapt2 compile --dir $r -o target/res/$i.zip; done
aapt2 link -I target/lib/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml -A $cap/assets -A src/main/assets \
  --java target/gen -o target/app.apk target/res/*.zip \
  --extra-packages com.getcapacitor.android$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' target/aar/*/AndroidManifest.xml | tr -d '\n')
cp=$(ls target/aar/*/classes.jar target/lib/*.jar | grep -v -e -sources -e -javadoc | tr '\n' :)
javac -d target/classes -cp $cp $(find src $cap/java target/gen -name '*.java' ! -path target/gen/com/lorvarix/app/R.java)
java -cp target/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.lorvarix.app.MainActivityTest
