package com.zalmenex.mobile.android.converters.asciiconv;

/**
 * Codes of space to '~' then '\n', in the order of AsciiConverter's character list.
 */
public class AsciiTable
{
	public static final String[] CHARACTERS_BINARY = new String[96];
	public static final String[] CHARACTERS_DECIMAL = new String[96];
	public static final String[] CHARACTERS_HEX = new String[96];

	static
	{
		for(int iCtr = 0; iCtr < 96; iCtr++)
		{
			int iCode = iCtr < 95 ? ' ' + iCtr : '\n';
			CHARACTERS_BINARY[iCtr] = Integer.toBinaryString(iCode | 0x100).substring(1);
			CHARACTERS_DECIMAL[iCtr] = String.valueOf(iCode);
			CHARACTERS_HEX[iCtr] = String.format("%02X", iCode);
		}
	}
}
