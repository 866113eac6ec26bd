package com.alvinor.wifi.probuffer.storm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MBUserInfoTest {
    /** The embedded descriptor must build: toString and parsing go through it. */
    @Test
    public void userRoundTripsThroughItsDescriptor() throws Exception {
        MBUserInfo.MsgUserInfo user = MBUserInfo.MsgUserInfo.newBuilder().setId("7").setPhone("13800000000").build();
        // Bytes out and back in, then text: the parse keeps the phone and toString prints it by
        // field name.
        MBUserInfo.MsgUserInfo back = MBUserInfo.MsgUserInfo.parseFrom(user.toByteArray());
        assertEquals("13800000000", back.getPhone());
        assertTrue(back.toString().contains("phone: \"13800000000\""));
    }
}
