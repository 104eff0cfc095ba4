// Stand-in for the OTP view library (in.aabhasjindal.otptextview), which is not served by the
// registries here. Written from the app's callers only: one EditText for a 4-digit code.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    /**
     * The code length is fixed at four here and attrs go only to FrameLayout, so the library's own
     * XML attributes, such as its length and box styling, have no effect in this stub; the library
     * draws one box per digit, while this stub shows a single EditText.
     */
    private static final int LENGTH = 4;

    private final EditText editText;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                otpListener.onInteractionListener();
                if (s.length() == LENGTH) {
                    otpListener.onOTPComplete(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public void requestFocusOTP() {
        editText.requestFocus();
    }

    public String getOTP() {
        return editText.getText().toString();
    }

    public void setOTP(String otp) {
        editText.setText(otp);
    }
}
