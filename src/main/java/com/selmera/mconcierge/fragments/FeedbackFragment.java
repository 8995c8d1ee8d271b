/*
 * Collects a free-text comment and two whole-star ratings from the user, then sends them as
 * feedback by email. onCreateView finds the views and wires the listeners: the two rating
 * listeners clamp and round into monarchRating and appRating, and the send button reads those
 * fields along with the comment. The send first offers an ACTION_SEND intent through a chooser. If
 * no activity can take it, createSessionObject and createMessage build a JavaMail message, and
 * SendMailTask sends it off the main thread. A successful path hides the form and shows the
 * thank-you container, and the home button then navigates according to login state.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.utils.Log;
import com.paypal.android.lib.riskcomponent.checker.RootAccessChecker;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Feedback Fragment
 */

public class FeedbackFragment extends BaseFragment {

    /**
     * Log tag passed to the Log calls in this class.
     */
    private static final String TAG = "FeedbackFragment";

    /**
     * feedbackForm and thankyouContainer are toggled as a pair: initialiseView shows the form and
     * hides the thank-you view, and a completed send swaps them.
     */
    LinearLayout feedbackForm;
    EditText userCommentText;
    RatingBar monarchRatingBar;
    RatingBar appRatingBar;
    Button sendFeedbackButton;

    RelativeLayout thankyouContainer;
    Button homeButton;

    /**
     * Whole-star ratings written by the rating bar listeners and read when the email body is
     * built; they keep the value 3 if a listener never fires.
     */
    int monarchRating = 3; // default value
    int appRating = 3; // default value

    /**
     * Kept from onAttach and used later for the progress dialog and for UserSessionInformation in
     * the home button handler.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // Log an event if no activity is available
        Activity activity;
        // The attached context may not be an Activity, so the fragment's own getActivity is tried
        // next; only when both give null is the custom event logged.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = this.getActivity();
        }

        if (activity == null) {
            try {
                // Any exception from the analytics call is swallowed and logged at info level, so
                // attaching never fails because of logging.
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                    .putCustomAttribute("Fragment","FeedbackFragment"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);

        setTitle(getResources().getString(R.string.feedback));

        // Find views
        feedbackForm = (LinearLayout) view.findViewById(R.id.feedback_form);
        userCommentText = (EditText) view.findViewById(R.id.user_comment_edit_text);
        monarchRatingBar = (RatingBar) view.findViewById(R.id.monarch_rating_bar);
        appRatingBar = (RatingBar) view.findViewById(R.id.app_rating_bar);
        sendFeedbackButton = (Button) view.findViewById(R.id.btn_send_feedback);

        thankyouContainer = (RelativeLayout) view.findViewById(R.id.thankyou_container);
        homeButton = (Button) view.findViewById(R.id.btn_home);

        // Initialise view
        initialiseView();

        // Overriding airline rating bar change listener, rounding up/down to nearest integer
        monarchRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Ratings below 1 (for example 0 or 0.5) are pushed back to 1 on the bar and in the
            // field; otherwise Math.round rounds half up, so 3.5 gives 4 and 2.4 gives 2.
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                if (rating < 1) {
                    monarchRatingBar.setRating(1);
                    monarchRating = 1;

                } else {
                    int roundedRating = Math.round(rating);
                    monarchRating = roundedRating;
                }
            }
        });

        // Overriding app rating bar change listener, rounding up/down to nearest integer
        appRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Same clamping and rounding as the airline bar, stored in appRating instead.
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    appRatingBar.setRating(1);
                    appRating = 1;
                } else {
                    int roundedRating = Math.round(rating);
                    appRating = roundedRating;
                }
            }
        });

        // Add listener to send feedback button to launch feedback email activity, if not available then attempt to
        // send email instead
        sendFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logs the raw comment and both ratings before sending.
                Log.i(TAG, "User feedback: " + userCommentText.getText().toString());
                Log.i(TAG, "Skyline rating: " + monarchRating);
                Log.i(TAG, "App rating: " + appRating);

                // Body text is built from the current comment and the current rating fields, so
                // later changes to the bars are not reflected in an already-sent message.
                String messageBody = generateEmailBody(userCommentText.getText().toString());


                String extraEmail = "mobile.app@skyline-air.example";
                String extraSubject = "Android App Feedback";
                String extraText = messageBody;

                // ACTION_SEND with the recipient as a one-element EXTRA_EMAIL array, plus subject
                // and plain-text body extras.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{extraEmail});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, extraSubject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, extraText);
                try {

                    // The chooser starts even when no app takes the mail, so that case goes to the
                    // background send below.
                    if (emailIntent.resolveActivity(getActivity().getPackageManager()) == null) {
                        // Throwing here sends a missing handler down the same catch branch as a
                        // real ActivityNotFoundException from startActivity.
                        throw new ActivityNotFoundException();
                    }

                    // startActivity returns without waiting for the chosen app, so the dialog is
                    // hidden and the thank-you view shown as soon as the chooser opens.
                    showProgressDialog(context);
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    Log.i("Finished sending email...", "");
                    hideProgressDialog();
                    feedbackForm.setVisibility(View.GONE);
                    thankyouContainer.setVisibility(View.VISIBLE);

                } catch (ActivityNotFoundException ex) {


                    // If no email client found (for whatever reason) then build an email and send in the background.

                    Session session = createSessionObject(); //Creating a new session for the below function

                    // Fallback path: a fresh session is created on each click and the message uses
                    // the current comment and rating fields.
                    Message message = createMessage(userCommentText.getText().toString(), appRating , monarchRating, session);

                    // createMessage returns null when building the message throws; then nothing is
                    // sent and the form stays visible.
                    if(message != null) {
                        // Calling an Asynctask
                        new SendMailTask().execute(message);
                    } else {
                        Log.e(TAG, "Error creating message to send");
                    }

                }
            }
        });

        // Return home button
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the host to MainActivity. Logged-in users go to their flights, and others
                // go back to the offers screen.
                MainActivity activity = (MainActivity) getActivity();
                UserSessionInformation userSessionInformation = new UserSessionInformation(context);
                if(userSessionInformation.isLoggedIn()){
                    activity.goToMyFlightsFromFeedback();
                }else {
                    activity.popBackstackToOffers();
                }

            }
        });

        return view;
    }

    /**
     * Reads versionName and versionCode from the PackageManager. On NameNotFoundException they
     * stay null and 0 and print as "Unknown" and "0", and the exception goes to Crashlytics only
     * when the isLiveNavitaire resource is true.
     */
    private String generateEmailBody(String userComment) {

        // Create the message
        // Get APP version information
        String appVersionNumber = null;
        int apkNumber = 0;

        // Try and get this information from the Android system
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersionNumber = pInfo.versionName;
            apkNumber = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            boolean isLive = getResources().getBoolean(R.bool.isLiveNavitaire);
            if(isLive) {
                Crashlytics.logException(e);
            }

            e.printStackTrace();
        }


        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("Feedback from Android user on: ");
        messageBuilder.append(Build.MODEL);
        messageBuilder.append("\t using App Version: ");
        if(appVersionNumber != null) messageBuilder.append(appVersionNumber); else messageBuilder.append("Unknown");
        messageBuilder.append("\t using APK Number: ");
        // A real versionCode of 0 and a failed lookup both print "0".
        if(apkNumber != 0) messageBuilder.append(apkNumber); else messageBuilder.append("0");

        // Resulting layout: model, version and APK number on one tab-separated line, then a blank
        // line, then the OS release.
        messageBuilder.append("\n\n");

        messageBuilder.append("\t using Android OS: ");

        // TODO: Investigate why try/catch was required here
        try {
            messageBuilder.append(Build.VERSION.RELEASE);
        } catch (Exception e) {
            Log.e(TAG, "Unable to get Android OS Number");
            messageBuilder.append("NULL");
        }

        messageBuilder.append("\n\n");

        // Each rating is written out of 5, so a stored 4 appears as "4/5".
        messageBuilder.append("SKYLINE RATING: " + monarchRating + "/5");
        messageBuilder.append("\n\n");
        messageBuilder.append("BOOKING APPLICATION RATING: " + appRating + "/5");
        messageBuilder.append("\n\n");
        // An empty comment is replaced with "N/A". Here the comment follows a blank line, while
        // createMessage puts it after a single newline.
        messageBuilder.append("USER FEEDBACK:\n\n" + (userComment.isEmpty() ? "N/A" : userComment));
        return messageBuilder.toString();
    }

    /**
     * Hides any progress dialog still showing so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Resets the screen to the form state; onCreateView calls it before any listener is attached.
     */
    private void initialiseView() {
        feedbackForm.setVisibility(View.VISIBLE);
        thankyouContainer.setVisibility(View.GONE);
    }

    /**
     * The appRating and monarchRating parameters shadow the fields of the same names. The report
     * matches generateEmailBody, plus a rooted-device line between the version line and the OS
     * line.
     */
    private Message createMessage(String userComment, int appRating, int monarchRating, Session session) {

        // Create the message
        // Get APP version information
        String appVersionNumber = null;
        int apkNumber = 0;

        // Try and get this information from the Android system
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersionNumber = pInfo.versionName;
            apkNumber = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            boolean isLive = getResources().getBoolean(R.bool.isLiveNavitaire);
            if(isLive) {
                Crashlytics.logException(e);
            }

            e.printStackTrace();
        }

        // The message is bound to the session, so Transport.send later uses that session's host,
        // port and authenticator.
        Message message = new MimeMessage(session);
        try {
            // The InternetAddress constructor that takes a personal name can throw
            // UnsupportedEncodingException, which is handled by the second catch.
            message.setFrom(new InternetAddress("booking.sender@mail.example", "booking.sender@mail.example"));
            message.addRecipient(Message.RecipientType.TO, new InternetAddress("mobile.app@skyline-air.example", "Skyline"));
            message.setSubject("Skyline Booking Android Application - Feedback");

            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("Feedback from Android user on: ");
            messageBuilder.append(Build.MODEL);
            messageBuilder.append("\t using App Version: ");
            if(appVersionNumber != null) messageBuilder.append(appVersionNumber); else messageBuilder.append("Unknown");
            messageBuilder.append("\t using APK Number: ");
            if(apkNumber != 0) messageBuilder.append(apkNumber); else messageBuilder.append("0");

            messageBuilder.append("\n\n");

            // If the root check throws IOException, the rooted-device line is left out entirely
            // and the rest of the body is still built.
            try {
                boolean isRooted = RootAccessChecker.isRooted();
                if (isRooted) {
                    messageBuilder.append("\t using Rooted Device: YES");
                    messageBuilder.append("\n\n");
                } else {
                    messageBuilder.append("\t using Rooted Device: NO");
                    messageBuilder.append("\n\n");
                }
            } catch (IOException e) {
                Log.e(TAG, "Caught IOException when trying to determine if device is rooted");
            }


            messageBuilder.append("\t using Android OS: ");
            // TODO: Investigate why try/catch was required here
            try {
                messageBuilder.append(Build.VERSION.RELEASE);
            } catch (Exception e) {
                Log.e(TAG, "Unable to get Android OS Number");
                messageBuilder.append("NULL");
            }

            messageBuilder.append("\n\n");

            messageBuilder.append("SKYLINE RATING: " + monarchRating + "/5");
            messageBuilder.append("\n\n");
            messageBuilder.append("BOOKING APPLICATION RATING: " + appRating + "/5");
            messageBuilder.append("\n\n");
            messageBuilder.append("USER FEEDBACK:\n" + (userComment.isEmpty() ? "N/A" : userComment));

            // Sets the assembled report as the plain-text body.
            message.setText(messageBuilder.toString());

        } catch (MessagingException e) {

            // Any MessagingException while filling the message makes the method return null, and
            // the click handler then skips sending.
            boolean isLive = getResources().getBoolean(R.bool.isLiveNavitaire);
            if(isLive) {
                Crashlytics.logException(e);
            }

            e.printStackTrace();
            message = null;
        } catch (UnsupportedEncodingException e) {

            // Encoding failures from the address constructors are handled the same way, also
            // returning null.
            boolean isLive = getResources().getBoolean(R.bool.isLiveNavitaire);
            if(isLive) {
                Crashlytics.logException(e);
            }

            e.printStackTrace();
            message = null;
        }

        return message;
    }

    /**
     * Configures SMTP over STARTTLS on port 587 with authentication required. The credentials come
     * from the GmailAuthenticator passed to Session.getInstance, which the session consults when
     * the server asks for login.
     */
    private Session createSessionObject() {
        Properties properties = new Properties();
        properties.put("mail.smtp.starttls.enable","true");
        properties.put("mail.smtp.host", "smtp.gmail.com");
        properties.put("mail.smtp.user", "booking.sender@mail.example");
        properties.put("mail.smtp.password", "YOUR_SMTP_PASSWORD");
        properties.put("mail.smtp.port", "587");
        properties.put("mail.smtp.auth", "true");
        // mail.debug makes JavaMail print the SMTP conversation to its debug output.
        properties.put("mail.debug", "true");

        return Session.getInstance(properties, new GmailAuthenticator("booking.sender@mail.example", "YOUR_SMTP_PASSWORD"));

    }

    /**
     * AsyncTask for sending mail
     * */
    private class SendMailTask extends AsyncTask<Message, Void, Void> {

        /**
         * Set on the worker thread in doInBackground and read in onPostExecute on the main thread,
         * which AsyncTask runs only after doInBackground returns.
         */
        private boolean sendFailed;

        /**
         * Runs on the UI thread before the send starts and shows the progress dialog.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(context);
        }

        /**
         * Always hides the dialog. Only a send that did not fail swaps the form for the thank-you
         * view.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hideProgressDialog();
            if (sendFailed) {
                return;
            }
            feedbackForm.setVisibility(View.GONE);
            thankyouContainer.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Message... messages) {
            try {
                Transport.send(messages[0]);
            } catch (MessagingException e) {

                // A failed send is logged and the form stays visible, so onPostExecute does not
                // show the thank-you view.
                sendFailed = true;
                boolean isLive = getResources().getBoolean(R.bool.isLiveNavitaire);
                if(isLive) {
                    Crashlytics.logException(e);
                }

                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Supplies the stored user name and password to the mail session whenever authentication is
     * requested.
     */
    class GmailAuthenticator extends Authenticator
    {
        String user;
        String pw;
        GmailAuthenticator (String username, String password)
        {
            super();
            this.user = username;
            this.pw = password;
        }
        @Override
        public PasswordAuthentication getPasswordAuthentication()
        {
            // Returns a new PasswordAuthentication on each call, built from the values given to
            // the constructor.
            return new PasswordAuthentication(user, pw);
        }
    }
}
