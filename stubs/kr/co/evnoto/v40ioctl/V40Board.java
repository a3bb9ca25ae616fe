// Stand-in for the V40 board, which the native libraries libwpd_v40interface2-jni and
// libwpd_v40interface-jni drive: a device that can't be had here. Both shadows act on this one state.
package kr.co.evnoto.v40ioctl;

public class V40Board {
    public static boolean open;
    public static Integer edit, cmd, rebootDelay;
    public static String mac, ip, netmask, gateway, dns1, dns2, update;
    public static int netAllCalls, lcdWakeUps, sensor;

    public static void reset() {
        open = false;
        edit = cmd = rebootDelay = null;
        mac = ip = netmask = gateway = dns1 = dns2 = update = null;
        netAllCalls = lcdWakeUps = sensor = 0;
    }

    static int open(boolean state) {
        open = state;
        return 0;
    }

    static int control(int edit, int cmd) {
        if (!open) return -1;
        V40Board.edit = edit;
        V40Board.cmd = cmd;
        return 0;
    }

    static void netAll(String ip, String mask, String gateway, String mac) {
        netAllCalls++;
        V40Board.ip = ip;
        netmask = mask;
        V40Board.gateway = gateway;
        V40Board.mac = mac;
    }

    static int lcdWakeUp() {
        lcdWakeUps++;
        return 0;
    }
}
