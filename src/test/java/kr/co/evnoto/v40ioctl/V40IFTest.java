/*
 * Checks under Robolectric that calls on V40IF, and on V40IOInterface2 directly, end up on
 * V40Board, whose static fields the shadows write in place of native code. Each test starts from a
 * reset board, makes its calls, then reads the board's fields and call counters. setSdk rewrites
 * Build.VERSION.SDK_INT so a test can run below Nougat. The two pre-Nougat tests differ in whether
 * that happens before or after V40IF is built.
 */
package kr.co.evnoto.v40ioctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class V40IFTest {
    private static final String MAC = "02:00:00:00:00:01";

    @Before
    public void resetBoard() {
        // V40Board's fields are static, so values and counters left by one test can be seen by the
        // next unless cleared here; netAllCalls and lcdWakeUps would then start above zero.
        V40Board.reset();
    }

    private static void setSdk(int level) {
        // SDK_INT is final; ReflectionHelpers writes it anyway, so any later read of
        // Build.VERSION.SDK_INT sees this level, for example 23 for M.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    @Test
    public void interfaceOpensTakesControlAndCloses() {
        V40IF v40 = new V40IF();
        // Before any open, V40Board.control finds open false and answers -1, and the test expects
        // that value back unchanged.
        assertEquals(-1, v40.WpdInterfaceControl(1, 2));
        assertEquals(0, v40.WpdInterfaceOpen());
        assertTrue(V40Board.open);
        assertEquals(0, v40.WpdInterfaceControl(3, 4));
        assertEquals(Integer.valueOf(3), V40Board.edit);
        assertEquals(Integer.valueOf(4), V40Board.cmd);
        assertEquals(0, v40.WpdInterfaceClose());
        assertFalse(V40Board.open);
    }

    @Test
    public void addressSettersReachTheBoardOneAtATime() {
        V40IF v40 = new V40IF();
        v40.setMACAddress(MAC);
        v40.setIPAddress("192.0.2.10");
        v40.setNetmaskAddress("255.255.255.0");
        v40.setGatewayAddress("192.0.2.1");
        assertEquals(MAC, V40Board.mac);
        assertEquals("192.0.2.10", V40Board.ip);
        assertEquals("255.255.255.0", V40Board.netmask);
        assertEquals("192.0.2.1", V40Board.gateway);
        // Zero NetAll calls shows the four setters each used its own single-address call.
        assertEquals(0, V40Board.netAllCalls);
    }

    @Test
    public void networkInterfaceOfFourValuesGoesInOneNetAll() {
        new V40IF().setNetworkInterface("192.0.2.10", "255.255.255.0", "192.0.2.1", MAC);
        assertEquals(1, V40Board.netAllCalls);
        assertEquals("192.0.2.10", V40Board.ip);
        assertEquals("255.255.255.0", V40Board.netmask);
        assertEquals("192.0.2.1", V40Board.gateway);
        assertEquals(MAC, V40Board.mac);
    }

    @Test
    public void networkInterfaceOfFiveValuesSetsEachButNotDns() {
        // The fourth argument is a DNS address; the test expects each address to be set singly,
        // with NetAll never used and neither DNS field touched.
        new V40IF().setNetworkInterface("192.0.2.10", "255.255.255.0", "192.0.2.1", "192.0.2.53", MAC);
        assertEquals(0, V40Board.netAllCalls);
        assertEquals("192.0.2.10", V40Board.ip);
        assertEquals("255.255.255.0", V40Board.netmask);
        assertEquals("192.0.2.1", V40Board.gateway);
        assertEquals(MAC, V40Board.mac);
        assertNull(V40Board.dns1);
        assertNull(V40Board.dns2);
    }

    @Test
    public void setDnsSendsBothServers() {
        new V40IF().setDns("192.0.2.53", "192.0.2.54");
        assertEquals("192.0.2.53", V40Board.dns1);
        assertEquals("192.0.2.54", V40Board.dns2);
    }

    @Test
    public void liveAndUsbUpdateReachTheBoard() {
        V40IF v40 = new V40IF();
        v40.LiveUpdate();
        assertEquals("live", V40Board.update);
        v40.UsbUpdate();
        assertEquals("usb", V40Board.update);
    }

    @Test
    public void lcdWakeUpReturnsTheBoardsAnswer() {
        V40IF v40 = new V40IF();
        assertEquals(0, v40.LcdWakeUp());
        // LcdWakeUp and setLcdWakeUp each reach the board once, so the counter ends at 2.
        assertEquals(0, v40.setLcdWakeUp());
        assertEquals(2, V40Board.lcdWakeUps);
    }

    @Test
    public void rebootDelayReachesTheBoardUnchanged() {
        new V40IF().setV40Reboot(7);
        assertEquals(Integer.valueOf(7), V40Board.rebootDelay);
    }

    @Test
    public void sensorReadReturnsTheBoardsReading() {
        // The shadows return this field as the reading, so setting it here fixes what sensorread
        // must report.
        V40Board.sensor = 512;
        assertEquals(512, new V40IF().sensorread());
    }

    @Test
    public void beforeNougatCallsGoThroughV40IOInterface() {
        // M is 23, below Nougat's 24.
        setSdk(Build.VERSION_CODES.M);
        V40IF v40 = new V40IF();
        assertEquals(0, v40.WpdInterfaceOpen());
        v40.setNetworkInterface("192.0.2.10", "255.255.255.0", "192.0.2.1", MAC);
        V40Board.sensor = 9;
        assertEquals(9, v40.sensorread());
        assertTrue(V40Board.open);
        assertEquals("192.0.2.10", V40Board.ip);
        assertEquals(MAC, V40Board.mac);
    }

    @Test
    public void failuresOnTheMissingBindingAreHidden() {
        V40IF v40 = new V40IF();
        // Here the level drops to M after V40IF is built, the reverse of the previous test; with
        // that order every int call is expected to give -99 and the board to stay untouched.
        setSdk(Build.VERSION_CODES.M);
        assertEquals(-99, v40.WpdInterfaceOpen());
        assertEquals(-99, v40.WpdInterfaceControl(1, 2));
        assertEquals(-99, v40.LcdWakeUp());
        assertEquals(-99, v40.sensorread());
        v40.setNetworkInterface("192.0.2.10", "255.255.255.0", "192.0.2.1", MAC);
        v40.setDns("192.0.2.53", "192.0.2.54");
        v40.setV40Reboot(7);
        assertFalse(V40Board.open);
        assertNull(V40Board.ip);
        assertNull(V40Board.dns1);
        assertNull(V40Board.rebootDelay);
        assertEquals(0, V40Board.lcdWakeUps);
    }

    @Test
    public void nougatBindingsOwnHelpersReachTheBoard() {
        // V40IOInterface2 is used directly, without V40IF, to check its own helper methods.
        V40IOInterface2 binding = new V40IOInterface2();
        binding.setDns("192.0.2.53", "192.0.2.54");
        binding.setV40Reboot(5);
        binding.setLcdWakeUp();
        binding.setMACAddress(MAC);
        binding.setIPAddress("192.0.2.10");
        binding.setNetmaskAddress("255.255.255.0");
        binding.setGatewayAddress("192.0.2.1");
        assertEquals("192.0.2.53", V40Board.dns1);
        assertEquals("192.0.2.54", V40Board.dns2);
        assertEquals(Integer.valueOf(5), V40Board.rebootDelay);
        assertEquals(1, V40Board.lcdWakeUps);
        assertEquals(MAC, V40Board.mac);
        assertEquals("192.0.2.10", V40Board.ip);
        assertEquals("255.255.255.0", V40Board.netmask);
        assertEquals("192.0.2.1", V40Board.gateway);

        // Clearing the board makes netAllCalls count only the next call and keeps earlier
        // addresses from satisfying the checks.
        V40Board.reset();
        binding.setNetworkInterface("192.0.2.20", "255.255.0.0", "192.0.2.2", MAC);
        assertEquals(1, V40Board.netAllCalls);
        assertEquals("192.0.2.20", V40Board.ip);
        V40Board.reset();
        // As with V40IF, the five-value form is expected to set each address singly rather than
        // through NetAll.
        binding.setNetworkInterface("192.0.2.30", "255.0.0.0", "192.0.2.3", "192.0.2.53", MAC);
        assertEquals(0, V40Board.netAllCalls);
        assertEquals("192.0.2.30", V40Board.ip);
        assertEquals("255.0.0.0", V40Board.netmask);
        assertEquals("192.0.2.3", V40Board.gateway);
        assertEquals(MAC, V40Board.mac);
    }
}
