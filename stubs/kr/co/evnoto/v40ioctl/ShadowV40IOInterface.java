// Stand-in for the native library that V40IOInterface loads: a Robolectric shadow that drives V40Board.
package kr.co.evnoto.v40ioctl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(V40IOInterface.class)
public class ShadowV40IOInterface {
    @Implementation protected static void __staticInitializer__() {}
    @Implementation protected int WpdInterfaceOpen() { return V40Board.open(true); }
    @Implementation protected int WpdInterfaceClose() { return V40Board.open(false); }
    @Implementation protected int WpdInterfaceControl(int edit, int cmd) { return V40Board.control(edit, cmd); }
    @Implementation protected void SetMacAddr(String msg) { V40Board.mac = msg; }
    @Implementation protected void IpAddr(String msg) { V40Board.ip = msg; }
    @Implementation protected void GatewayIp(String msg) { V40Board.gateway = msg; }
    @Implementation protected void NetMask(String msg) { V40Board.netmask = msg; }
    @Implementation protected void NetAll(String ip, String mask, String gateway, String mac) { V40Board.netAll(ip, mask, gateway, mac); }
    @Implementation protected void LiveUpdate() { V40Board.update = "live"; }
    @Implementation protected void UsbUpdate() { V40Board.update = "usb"; }
    @Implementation protected int LcdWakeUp() { return V40Board.lcdWakeUp(); }
    @Implementation protected void Reboot(int msg) { V40Board.rebootDelay = msg; }
    @Implementation protected void NetDns1(String msg) { V40Board.dns1 = msg; }
    @Implementation protected void NetDns2(String msg) { V40Board.dns2 = msg; }
    @Implementation protected int sensorread() { return V40Board.sensor; }
}
