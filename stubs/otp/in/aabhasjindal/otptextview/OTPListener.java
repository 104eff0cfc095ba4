// Stand-in for the OTP view library (in.aabhasjindal.otptextview), which is not served by the
// registries here. Written from the app's callers only.
package in.aabhasjindal.otptextview;

/** Told of every change to the code and of the code once all its digits are in. */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
