package app.ascent.trail;

import com.getcapacitor.BridgeActivity;

/**
 * Android shell: Capacitor's BridgeActivity hosts the web app in a WebView.
 */
public class MainActivity extends BridgeActivity {}
