/*
 * Gives callers one device-control API that forwards each call to one of two native-backed
 * interface objects. The object is chosen once, by Android API level, in the constructor, and
 * every method repeats the same test to pick it again. Int-returning methods start from -99 and
 * return it unchanged when the forwarded call throws an Exception. Void methods just log the
 * exception and swallow it. The lower-case set... methods write an info log line and then call the
 * capitalised forwarding methods, so they go through the same version test and the same exception
 * handling.
 */
package kr.co.evnoto.v40ioctl;

import android.os.Build;
import android.util.Log;

public class V40IF {

    /**
     * Log tag used by every Log call in this class.
     */
    String TAG = "V40IF";

    /**
     * These flags switch the private LOG, LOG_DEBUG and LOG_INFO helpers at verbose, debug and
     * info level. The public methods call android.util.Log directly, so these flags do not change
     * their output.
     */
    boolean bLOG 		  = true;
    boolean bLOG_DEBUG = false;
    boolean bLOG_INFO 	  = true;

    /**
     * The constructor sets at most one of these two fields, and the other stays null. If the
     * constructor caught an exception, both stay null, and each forwarding call then throws
     * NullPointerException, which its own catch turns into -99 or a silent no-op.
     */
    private V40IOInterface mV40IOIF = null;
    private V40IOInterface2 mV40IOIF_NOUGAT = null;

    public V40IF() {
        // catch(Exception) does not cover Errors. An UnsatisfiedLinkError raised when
        // V40IOInterface2's static block fails to load its library therefore propagates out of
        // this constructor.
        try {
            // SDK_INT > M (23) means API 24 (Nougat) or later. Each method repeats this test to choose
            // the field set here. All these tests must stay identical, or calls land on the null
            // field and silently fail.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT = new V40IOInterface2();
            } else {
                mV40IOIF = new V40IOInterface();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] V40IF()");
            ex.printStackTrace();
        }
    }

    private void LOG(String str) {
        if (bLOG) Log.v(TAG, str);
    }
    private void LOG_DEBUG(String str) {
        if (bLOG_DEBUG) Log.d(TAG, str);
    }
    private void LOG_INFO(String str) {
        if (bLOG_INFO) Log.i(TAG, str);
    }

    public int WpdInterfaceOpen() {
        // -99 is the fallback result, returned when the selected call throws an Exception, for
        // example a NullPointerException on a null field. Otherwise the native return value passes
        // through unchanged.
        int ret = -99;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ret = mV40IOIF_NOUGAT.WpdInterfaceOpen();
            } else {
                ret = mV40IOIF.WpdInterfaceOpen();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] WpdInterfaceOpen()");
            ex.printStackTrace();
        }
        return ret;
    }

    public int WpdInterfaceClose() {
        int ret = -99;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ret = mV40IOIF_NOUGAT.WpdInterfaceClose();
            } else {
                ret = mV40IOIF.WpdInterfaceClose();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] WpdInterfaceClose()");
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * edit and cmd are handed on unchanged; no range check is made here.
     */
    public int WpdInterfaceControl(int edit, int cmd) {
        int ret = -99;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ret = mV40IOIF_NOUGAT.WpdInterfaceControl(edit, cmd);
            } else {
                ret = mV40IOIF.WpdInterfaceControl(edit, cmd);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] WpdInterfaceControl(int cmd, int arg)");
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Void forwarding methods report nothing to the caller: a thrown Exception is logged and
     * swallowed, so a failed set looks the same as a successful one.
     */
    public void SetMacAddr(String mac) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.SetMacAddr(mac);
            } else {
                mV40IOIF.SetMacAddr(mac);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] SetMacAddr(String mac)");
            ex.printStackTrace();
        }
    }

    public void IpAddr(String ip) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.IpAddr(ip);
            } else {
                mV40IOIF.IpAddr(ip);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] IpAddr(String ip)");
            ex.printStackTrace();
        }
    }

    public void GatewayIp(String gateway) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.GatewayIp(gateway);
            } else {
                mV40IOIF.GatewayIp(gateway);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] GatewayIp(String gw)");
            ex.printStackTrace();
        }
    }

    public void NetMask(String mask) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.NetMask(mask);
            } else {
                mV40IOIF.NetMask(mask);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] NetMask(String mask)");
            ex.printStackTrace();
        }
    }

    /**
     * Hands all four values to the selected interface in a single call, in the order ip, mask,
     * gateway, mac.
     */
    public void NetAll(String ip, String mask, String gateway, String mac) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.NetAll(ip, mask, gateway, mac);
            } else {
                mV40IOIF.NetAll(ip, mask, gateway, mac);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] NetAll(String ip, String mask, String gw, String mac)");
            ex.printStackTrace();
        }
    }

    public void LiveUpdate() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.LiveUpdate();
            } else {
                mV40IOIF.LiveUpdate();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] LiveUpdate()");
            ex.printStackTrace();
        }
    }

    public void UsbUpdate() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.UsbUpdate();
            } else {
                mV40IOIF.UsbUpdate();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] UsbUpdate()");
            ex.printStackTrace();
        }
    }

    /**
     * Returns the value from the selected interface, or -99 if the call throws, as in
     * WpdInterfaceOpen.
     */
    public int LcdWakeUp() {
        int ret = -99;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ret = mV40IOIF_NOUGAT.LcdWakeUp();
            } else {
                ret = mV40IOIF.LcdWakeUp();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] LcdWakeUp()");
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * sec is forwarded as given; zero or negative values are not checked here.
     */
    public void Reboot(int sec) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.Reboot(sec);
            } else {
                mV40IOIF.Reboot(sec);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] Reboot(int sec)");
            ex.printStackTrace();
        }
    }

    public void NetDns1(String dns) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.NetDns1(dns);
            } else {
                mV40IOIF.NetDns1(dns);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] NetDns1(String dns)");
            ex.printStackTrace();
        }
    }

    public void NetDns2(String dns) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mV40IOIF_NOUGAT.NetDns2(dns);
            } else {
                mV40IOIF.NetDns2(dns);
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] NetDns2(String dns)");
            ex.printStackTrace();
        }
    }

    /**
     * Returns the reading unchanged, or -99 if the forwarded call throws an Exception.
     */
    public int sensorread() {
        int ret = -99;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ret = mV40IOIF_NOUGAT.sensorread();
            } else {
                ret = mV40IOIF.sensorread();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] sensorread()");
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Forwards to LcdWakeUp on the selected interface, so it returns the same value as LcdWakeUp,
     * including -99 when an exception is caught.
     */
    public int setLcdWakeUp() {
        int ret = -99;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ret = mV40IOIF_NOUGAT.LcdWakeUp();
            } else {
                ret = mV40IOIF.LcdWakeUp();
            }
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setLcdWakeUp()");
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * NetDns1 runs before NetDns2, and each catches its own exception, so a failure on the first
     * DNS server does not stop the second from being tried.
     */
    public void setDns(String strDNS1, String strDNS2) {
        try {
            Log.i(TAG, "[setDns] DNS1 : " + strDNS1 + " / DNS2 : " + strDNS2);
            NetDns1(strDNS1);
            NetDns2(strDNS2);
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setDns(String dns1, String dns2)");
            ex.printStackTrace();
        }
    }

    /**
     * Logs the requested delay at info level, then forwards the same sec to Reboot.
     */
    public void setV40Reboot(int sec) {
        try {
            Log.i(TAG, "[setV40Reboot] V40 Device will reboot : " + sec + " second !!!");
            Reboot(sec);
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setV40Reboot(int sec)");
            ex.printStackTrace();
        }
    }

    /**
     * Each set... wrapper from here on logs its argument at info level and then calls the matching
     * forwarding method, so it takes on that method's version choice and its exception swallowing.
     */
    public void setMACAddress(String strMAC) {
        try {
            Log.i(TAG, "[setMACAddress] strMAC [" + strMAC + "]");
            SetMacAddr(strMAC);
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setMACAddress(String strMAC)");
            ex.printStackTrace();
        }
    }

    public void setIPAddress(String strIP) {
        try {
            Log.i(TAG, "[setIPAddress] strIP [" + strIP + "]");
            IpAddr(strIP);
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setIPAddress(String strIP)");
            ex.printStackTrace();
        }
    }

    public void setNetmaskAddress(String strNetmask) {
        try {
            Log.i(TAG, "[setNetmaskAddress] strNetmask [" + strNetmask + "]");
            NetMask(strNetmask);
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setNetmaskAddress(String strNetmask)");
            ex.printStackTrace();
        }
    }

    public void setGatewayAddress(String strGateway) {
        try {
            Log.i(TAG, "[setGatewayAddress] strGateway [" + strGateway + "]");
            GatewayIp(strGateway);
        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setGatewayAddress(String strGateway)");
            ex.printStackTrace();
        }
    }

    //[[ IP, NETMASK, GATEWAY, MAC ]]
    public void setNetworkInterface(String strIP, String strNetmask, String strGateway, String strMAC) {
        // Sets all four values through one NetAll call, whereas the five-argument overload makes
        // separate IpAddr, NetMask, GatewayIp and SetMacAddr calls.
        try {
            Log.i(TAG,
                    "[setNetworkInterface] " +
                            "strIP [" + strIP + "], " +
                            "strNetmask [" + strNetmask + "], " +
                            "strGateway [" + strGateway + "], " +
                            "strMAC [" + strMAC + "]"
            );
            NetAll(strIP, strNetmask, strGateway, strMAC);

        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setNetworkInterface(String strIP, String strNetmask, String strGateway, String strDNS, String strMAC)");
            ex.printStackTrace();
        }
    }

    //[[ IP, NETMASK, GATEWAY, DNS, MAC ]]
    public void setNetworkInterface(String strIP, String strNetmask, String strGateway, String strDNS, String strMAC) {
        // Applies the values as four separate calls in the order IP, netmask, gateway, MAC. Each
        // forwarding method catches its own exception, so a failure in one call does not skip the
        // rest.
        try {
            Log.i(TAG,
                    "[setNetworkInterface] " +
                            "strIP [" + strIP + "], " +
                            "strNetmask [" + strNetmask + "], " +
                            "strGateway [" + strGateway + "], " +
                            "strDNS [" + strDNS + "], " +
                            "strMAC [" + strMAC + "]"
            );

            IpAddr(strIP);
            NetMask(strNetmask);
            GatewayIp(strGateway);
            SetMacAddr(strMAC);


        } catch(Exception ex) {
            Log.e(TAG, "[Exception] setNetworkInterface(String strIP, String strNetmask, String strGateway, String strDNS, String strMAC)");
            ex.printStackTrace();
        }
    }
}
