/*
 * Declares native entry points from the wpd_v40interface2-jni library, which the static block
 * loads once when the class is initialised, and adds Java helpers that log and call them. V40IF
 * calls only the native methods of this class. The helpers wrap the same natives with their own
 * logging and, in most of them, their own exception handling.
 */
package kr.co.evnoto.v40ioctl;

import android.util.Log;

public class V40IOInterface2 {
	private static final String TAG = "V40IOInterface2";
	
	public native int WpdInterfaceOpen();
	public native int WpdInterfaceClose();
	public native int WpdInterfaceControl(int edit, int cmd);
	public native void SetMacAddr(String mac);
	public native void IpAddr(String ip);
	public native void GatewayIp(String gateway);
	public native void NetMask(String mask);
	public native void NetAll(String ip,String Mask,String Gateway,String Mac);
	public native void LiveUpdate();
	public native void UsbUpdate();
	public native int LcdWakeUp();
	public native void Reboot(int sec);
	public native void NetDns1(String dns);
	public native void NetDns2(String dns);
	public native int sensorread();
	
	static {
        // Runs once at class initialisation, before the constructor or any native method can run.
        // If the library cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError and the
        // class cannot be initialised.
        System.loadLibrary("wpd_v40interface2-jni");
    }
	
	public V40IOInterface2() {}

	/**
	 * The int returned by LcdWakeUp is discarded, so callers of this helper cannot see it.
	 */
	public void setLcdWakeUp() {
		LcdWakeUp();
	}
		

	/**
	 * Unlike the set... address helpers below, setDns and setV40Reboot have no try/catch, so an
	 * exception from a native call reaches the caller. setDns writes its log line only after both
	 * DNS calls have returned.
	 */
	public void setDns(String strDNS1, String strDNS2) {
		NetDns1(strDNS1);
		NetDns2(strDNS2);
		Log.i(TAG, "V40 SET DNS IP#1 : "+strDNS1 + " / DNS IP#2 : " + strDNS2);
	}
	
	public void setV40Reboot(int sec) {
		Log.i(TAG, "V40 Device will reboot : "+sec + " second !!!");
		Reboot(sec);
	}
	
	/**
	 * Each of these helpers logs the value first, then makes one native call and swallows any
	 * Exception it throws; Errors still pass through.
	 */
	public void setMACAddress(String strMAC) {
		try {
			Log.i(TAG, "[setMACAddress] strMAC [" + strMAC + "]");

			SetMacAddr(strMAC);

		} catch (Exception e) {
			Log.e(TAG, "[Exception] setMACAddress(String strMAC)");
			e.printStackTrace();
		}
	}
	
	public void setIPAddress(String strIP) {
		try {
			Log.i(TAG, "[setIPAddress] strIP [" + strIP + "]");
			IpAddr(strIP);
	
		} catch(Exception e) {
			
			Log.e(TAG, "[Exception] setIPAddress(String strIP)");
			e.printStackTrace();
		}
	}

	public void setNetmaskAddress(String strNetmask) {
		try {
			Log.i(TAG, "[setNetmaskAddress] strNetmask [" + strNetmask + "]");
			NetMask(strNetmask);
	
		} catch(Exception e) {
			
			Log.e(TAG, "[Exception] setNetmaskAddress(String strNetmask)");
			e.printStackTrace();
		}
	}

	public void setGatewayAddress(String strGateway) {
		try {
			Log.i(TAG, "[setGatewayAddress] strGateway [" + strGateway + "]");
			GatewayIp(strGateway);
	
		} catch(Exception e) {
			
			Log.e(TAG, "[Exception] setGatewayAddress(String strGateway)");
			e.printStackTrace();
		}
	}

	//	[[ IP, NETMASK, GATEWAY, MAC ]]
	public void setNetworkInterface(String strIP, String strNetmask, String strGateway, String strMAC) {
		// Passes all four values to the native side in a single NetAll call.
		try {
			Log.i(TAG, "[setNetworkInterface] strIP [" + strIP + "], strNetmask [" + strNetmask + "], strGateway [" + strGateway + "], strMAC [" + strMAC + "]");
			NetAll(strIP, strNetmask, strGateway, strMAC);

		} catch(Exception e) {

			Log.e(TAG, "[Exception] setNetworkInterface(String strIP, String strNetmask, String strGateway, String strDNS, String strMAC)");
			e.printStackTrace();
		}
	}

	//	[[ IP, NETMASK, GATEWAY, DNS, MAC ]]
	public void setNetworkInterface(String strIP, String strNetmask, String strGateway, String strDNS, String strMAC) {
		// Sets the values with four separate native calls in the order IP, netmask, gateway, MAC.
		// They share one try, so an exception in one call skips every call after it, unlike
		// V40IF's overload, where each call is guarded on its own.
		try {
			Log.i(TAG, "[setNetworkInterface] strIP [" + strIP + "], strNetmask [" + strNetmask + "], strGateway [" + strGateway + "], strDNS [" + strDNS + "], strMAC [" + strMAC + "]");

			IpAddr(strIP);
			NetMask(strNetmask);
			GatewayIp(strGateway);
			SetMacAddr(strMAC);

		} catch(Exception e) {

			Log.e(TAG, "[Exception] setNetworkInterface(String strIP, String strNetmask, String strGateway, String strDNS, String strMAC)");
			e.printStackTrace();
		}
	}
}
