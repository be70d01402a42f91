/*
 * Defines an Android activity whose behaviour comes entirely from Capacitor's BridgeActivity,
 * adding nothing of its own.
 */
package com.lorvarix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
