/*
 * Turns typed text into a per-character list of binary, decimal or hex codes in a second field,
 * with Clear and Copy buttons and a banner ad. Each edit to the input and each change of radio
 * choice calls converteValue, which rebuilds the whole result from scratch. For each character,
 * getConvertedChar finds its position in a fixed character string and uses that index into the
 * AsciiTable array that matches the checked radio button. The ad view is loaded in onCreate and
 * released in onDestroy.
 */
package com.zalmenex.mobile.android.converters.asciiconv;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AsciiConverter extends Activity
{
	/**
	 * Appended after every character code, including the last, so a non-empty result always ends
	 * with two spaces.
	 */
	private static final String SEPERATOR = "  ";
	protected EditText txt_ascii;
	protected EditText txt_result;
	protected RadioGroup radioType;
	protected RadioButton radioBin;
	protected RadioButton radioDec;
	protected RadioButton radioHex;
	protected Button btnClear;
	protected Button btnCopy;
	
	private AdView adView = null;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
                
        radioType = findViewById(R.id.type_group);
        radioType.setOnCheckedChangeListener(new TypeChangeHandler());
        
        // ASCII (text input)
        txt_ascii = findViewById(R.id.txt_ascii);
        txt_ascii.addTextChangedListener(new TextChangeHandler());

        // Text result
        txt_result = findViewById(R.id.txt_result);
        
        //Radio
        radioBin = findViewById(R.id.radio_bin);
        radioBin.requestFocus();
        radioDec = findViewById(R.id.radio_dec);
        radioHex = findViewById(R.id.radio_hex);

        btnClear = findViewById(R.id.btn_clear);        
        btnClear.setOnClickListener(new ClearButtonHandler());
        
        btnCopy = findViewById(R.id.btn_copy);        
        btnCopy.setOnClickListener(new CopyButtonHandler());
		
        // Keep in "Portrate" mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // Of the two orientation calls, this later one is the one that takes effect, so the screen
        // stays in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        adView = this.findViewById(R.id.ad_layout);
        adView.loadAd(new AdRequest());
        
		txt_ascii.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Do the usual release procedures, Android style.
        if (null != adView) {
            // The ad is released before super.onDestroy so it is torn down while the activity is
            // still valid.
            adView.destroy();
        }
        super.onDestroy();
    }
    
	/**
	 * The result is cleared before the input is checked, so empty input leaves an empty result.
	 */
	private void converteValue()
	{
		// Converte the string value to new one.
		txt_result.setText("");
		
		// Do not process code whenever it isn't needed
		if(AsciiConverter.this.txt_ascii.getText() != null 
				&& AsciiConverter.this.txt_ascii.getText().length() > 0) {

			StringBuilder sb = new StringBuilder();
			String sSource = txt_ascii.getText().toString(); 
			for(int iCtr = 0; iCtr < sSource.length(); iCtr++) {
				
				// A character missing from sChars gives indexOf -1, which raises
				// ArrayIndexOutOfBoundsException. The catch turns it into a placeholder, and the
				// loop carries on with the next character.
				try {
					sb.append(getConvertedChar(sSource.charAt(iCtr)));
				}
				catch(ArrayIndexOutOfBoundsException e) {
					sb.append("[ext ascii]");
				}
				
				sb.append(SEPERATOR);
			}
			txt_result.setText(sb.toString());
        }
	}
	
	private String getConvertedChar(char _charSrc)
	{
		// Characters in table order; unknown characters give index -1
		String sChars = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~\n";
		// The lookup relies on each AsciiTable array having the same order as sChars. For example,
		// 'A' is at index 33 in sChars, so entry 33 of the chosen array is returned.
		String sResult = "";
		if(radioBin.isChecked())
		{
			sResult = AsciiTable.CHARACTERS_BINARY[sChars.indexOf(_charSrc)];
		}
		else if(radioDec.isChecked())
		{
			sResult = AsciiTable.CHARACTERS_DECIMAL[sChars.indexOf(_charSrc)];
		}
		else
		{
			// Hex is used whenever neither binary nor decimal is checked.
			sResult = AsciiTable.CHARACTERS_HEX[sChars.indexOf(_charSrc)];
		}
		
		return sResult;
	}

	class TypeChangeHandler implements RadioGroup.OnCheckedChangeListener
	{
		public void onCheckedChanged(RadioGroup group, int checkedId)
		{
			// Lets the current input be shown again in the newly chosen base.
			converteValue();
		}
	}

	class ClearButtonHandler implements View.OnClickListener
	{
		public void onClick(View v)
		{
			// Emptying the input also fires TextChangeHandler, whose converteValue clears the
			// result as well.
			txt_ascii.setText("");
			txt_result.setText("");
		}
	}
	
	class CopyButtonHandler implements View.OnClickListener
	{
		public void onClick(View v)
		{
			// Copy to the clipboard
			// Collect the data
			if(txt_result.getText() != null && txt_result.length() > 0)
			{
			    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			    // Uses the older android.text.ClipboardManager, which copies plain text with
			    // setText.
			    clipboard.setText(txt_result.getText());
			    
			    Toast.makeText(getApplicationContext(), "Copied to clipboard.", Toast.LENGTH_SHORT).show();
			}
			else
			{
			    Toast.makeText(getApplicationContext(), "Nothing to copy.", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	class TextChangeHandler implements TextWatcher
	{
		public void afterTextChanged(Editable s)
		{
			// Every edit redoes the whole string, not just the changed range.
			converteValue();
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		public void onTextChanged(CharSequence s, int start, int before, int count) {}
	}
}
