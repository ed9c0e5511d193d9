/*
 * Robolectric tests that drive AsciiConverter through its widgets and check the result field, the
 * clipboard and the latest toast. They do this by setting input text and clicking its radio
 * buttons and buttons. The expected strings follow AsciiTable's formats: eight-digit binary, plain
 * decimal and two-digit uppercase hex, each code followed by two spaces.
 */
package com.zalmenex.mobile.android.converters.asciiconv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AsciiConverterTest
{
	/**
	 * JUnit builds a new test instance for each test method, so every test starts with a freshly
	 * created activity.
	 */
	private final AsciiConverter activity = Robolectric.buildActivity(AsciiConverter.class).setup().get();

	@Test
	public void launcherStartsConverterWithBinaryChecked()
	{
		// Resolves the launcher entry declared for the app's package, so the test checks that
		// launching really opens AsciiConverter.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.class.getPackage().getName());
		assertEquals(AsciiConverter.class.getName(), intent.getComponent().getClassName());
		ActivityController<AsciiConverter> controller = Robolectric.buildActivity(AsciiConverter.class, intent).setup();
		assertTrue(controller.get().radioBin.isChecked());
		assertTrue(controller.destroy().get().isDestroyed());
	}

	@Test
	public void typingConvertsToBinaryAndDeletingEmptiesResult()
	{
		activity.txt_ascii.setText("AB");
		// 'A' is 65; 65 | 0x100 gives "101000001", and substring(1) drops the leading 1, leaving
		// "01000001". The two spaces also follow the last code.
		assertEquals("01000001  01000010  ", activity.txt_result.getText().toString());
		activity.txt_ascii.getText().delete(0, 2);
		assertEquals("", activity.txt_result.getText().toString());
	}

	@Test
	public void otherBaseConvertsSameInputFromFirstToLastTableEntry()
	{
		// Space is table index 0, '~' (126 = 32 + 94) is index 94, and '\n' is the final index 95.
		activity.txt_ascii.setText(" ~\n");
		activity.radioDec.performClick();
		assertEquals("32  126  10  ", activity.txt_result.getText().toString());
		activity.radioHex.performClick();
		// %02X pads 10 to "0A".
		assertEquals("20  7E  0A  ", activity.txt_result.getText().toString());
	}

	@Test
	public void characterOutsideTableDoesNotStopTheRest()
	{
		activity.radioHex.performClick();
		activity.txt_ascii.setText("\u00e9A");
		// 'é' has no table entry, so it gets a marker while 'A' still converts to 0x41.
		assertEquals("[ext ascii]  41  ", activity.txt_result.getText().toString());
	}

	@Test
	public void clearEmptiesInputAndResult()
	{
		activity.txt_ascii.setText("Hi");
		activity.btnClear.performClick();
		assertEquals("", activity.txt_ascii.getText().toString());
		assertEquals("", activity.txt_result.getText().toString());
	}

	@Test
	public void copyPutsResultOnClipboardOrSaysNothingToCopy()
	{
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// With no input the result is empty, so no clip is set.
		activity.btnCopy.performClick();
		assertEquals("Nothing to copy.", ShadowToast.getTextOfLatestToast());
		assertFalse(clipboard.hasPrimaryClip());
		activity.radioDec.performClick();
		activity.txt_ascii.setText("Hi");
		activity.btnCopy.performClick();
		assertEquals("Copied to clipboard.", ShadowToast.getTextOfLatestToast());
		assertEquals("72  105  ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
