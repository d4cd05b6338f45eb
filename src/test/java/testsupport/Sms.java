/*
 * Builds the raw PDU byte by byte and sends it as an ordered broadcast, then idles the main looper
 * so receivers have run by the time deliver returns.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/**
 * Delivers an SMS as the system does: an SMS_RECEIVED broadcast carrying one GSM SMS-DELIVER PDU
 * (UCS-2 text) from an international number.
 */
public final class Sms {

	private Sms() {
	}

	public static void deliver(String sender, String text) {
		// The first character of sender is dropped, so sender must start with a sign such as '+'.
		// The address length byte counts digits, not bytes.
		String digits = sender.substring(1);
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0x00); // no SMSC
		pdu.write(0x04); // SMS-DELIVER
		pdu.write(digits.length());
		pdu.write(0x91); // international number
		// Digits are packed two per byte with the nibbles swapped, plus an F pad when the count is
		// odd: "123" becomes "123F" and is written as 0x21, 0xF3.
		String padded = digits.length() % 2 == 0 ? digits : digits + "F";
		for (int i = 0; i < padded.length(); i += 2) {
			pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
		}
		pdu.write(0x00); // protocol id
		pdu.write(0x08); // UCS-2
		pdu.write(new byte[] { 0x62, 0x10, 0x51, 0x21, 0x43, 0x65, 0x00 }, 0, 7);
		byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
		// The user data length is a single byte counting octets, so texts of up to 127 UTF-16
		// units fit.
		pdu.write(body.length);
		pdu.write(body, 0, body.length);

		Bundle extras = new Bundle();
		extras.putSerializable("pdus", new Object[] { pdu.toByteArray() });
		extras.putString("format", "3gpp");
		RuntimeEnvironment.getApplication().sendOrderedBroadcast(
				new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras), null);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
