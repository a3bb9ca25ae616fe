// Stand-in for the native library that V40IOInterface2 loads: a Robolectric shadow that drives V40Board.
package kr.co.evnoto.v40ioctl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(V40IOInterface2.class)
public class ShadowV40IOInterface2 {
    /**
     * Robolectric runs this empty body in place of V40IOInterface2's static initializer, so
     * nothing that initializer does happens in tests.
     */
    @Implementation protected static void __staticInitializer__() {}
    @Implementation protected int WpdInterfaceOpen() { return V40Board.open(true); }
    @Implementation protected int WpdInterfaceClose() { return V40Board.open(false); }
    @Implementation protected int WpdInterfaceControl(int edit, int cmd) { return V40Board.control(edit, cmd); }
    @Implementation protected void SetMacAddr(String mac) { V40Board.mac = mac; }
    @Implementation protected void IpAddr(String ip) { V40Board.ip = ip; }
    @Implementation protected void GatewayIp(String gateway) { V40Board.gateway = gateway; }
    @Implementation protected void NetMask(String mask) { V40Board.netmask = mask; }
    @Implementation protected void NetAll(String ip, String mask, String gateway, String mac) { V40Board.netAll(ip, mask, gateway, mac); }
    @Implementation protected void LiveUpdate() { V40Board.update = "live"; }
    @Implementation protected void UsbUpdate() { V40Board.update = "usb"; }
    @Implementation protected int LcdWakeUp() { return V40Board.lcdWakeUp(); }
    @Implementation protected void Reboot(int sec) { V40Board.rebootDelay = sec; }
    @Implementation protected void NetDns1(String dns) { V40Board.dns1 = dns; }
    @Implementation protected void NetDns2(String dns) { V40Board.dns2 = dns; }
    @Implementation protected int sensorread() { return V40Board.sensor; }
}
