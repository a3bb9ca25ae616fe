/*
 * Declares native entry points for board control, network addresses, updates, LCD wake, reboot and
 * a sensor read; every body is in the library the static block loads.
 */
package kr.co.evnoto.v40ioctl;

/**
 * JNI binding used before Nougat. The package, class and method names form the native symbol names.
 */
public class V40IOInterface {
	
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
        // Android maps this name to libwpd_v40interface-jni.so; if loading fails, class
        // initialization throws UnsatisfiedLinkError.
        System.loadLibrary("wpd_v40interface-jni");
    }
	
	public V40IOInterface() {}
}
