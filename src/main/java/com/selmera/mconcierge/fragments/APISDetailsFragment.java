/*
 * Presents an advance-passenger-information form for the passengers picked on an earlier check-in
 * screen, saves it, and then opens the security declaration screen. onCreateView reads the
 * arguments set by newInstance and builds the adapter; each onResume loads a country list once,
 * seeded with a local fallback, and initialiseScreen then asks the travel-documents proxy for
 * documents already on the booking. The document callback, or the booking-only helpers
 * createAPISDetailsForSelectedPassengers and checkEachSelectedPassengerHasAPISDetailsForm, fills
 * passengerAPISDetails, the list given to the adapter, and refreshes the adapter. The submit
 * button validates the adapter's records and posts them as SetTravelDocuments.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.APISDetailsRecyclerAdapter;
import com.selmera.mconcierge.models.APISDetails;
import com.selmera.mconcierge.models.AlertDialogCountryListItem;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxy;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxyCallback;
import com.selmera.mconcierge.services.mNextStaticProxy.postDataModels.StaticGetCountriesRequest;
import com.selmera.mconcierge.services.mNextTravelDocumentsProxy.TravelDocumentsProxy;
import com.selmera.mconcierge.services.mNextTravelDocumentsProxy.TravelDocumentsProxyCallback;
import com.selmera.mconcierge.services.mNextTravelDocumentsProxy.postDataModels.GetTravelDocumentsRequest;
import com.selmera.mconcierge.services.mNextTravelDocumentsProxy.postDataModels.SetTravelDocumentsRequest;
import com.selmera.mconcierge.utils.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APISDetailsFragment extends BaseFragment {

    private static final String TAG = "APISFragment";

    /**
     * Set in onAttach. context drives the layout manager and the progress dialogs; activity is
     * handed to the adapter and to the error dialogs, and stays null if neither the attach context
     * nor getActivity() yields one.
     */
    private Context context;
    private Activity activity;

    /**
     * PNR comes from the arguments and keys both travel-document requests; sectorToCheckIn is
     * forwarded to the adapter and the next screen, and selects which journey isEditable inspects.
     */
    private String PNR, sectorToCheckIn;
    /**
     * Booking restored from the arguments; its Passengers list supplies names, passenger types and
     * infants whenever a record has to be built without a server document.
     */
    private BKGBooking currentBooking;
    /**
     * Passenger numbers selected for check-in. Records are created only for these numbers, and the
     * number of adult or child records must end up equal to its size for the form to be shown.
     */
    private ArrayList<Integer> passengerNumbers;
    /**
     * Read from the arguments and forwarded unchanged to SecurityDeclarationFragment after a
     * successful save.
     */
    private boolean isAutoAllocateSeatsAvailable;
    /**
     * Parses DateOfBirth values shaped like yyyy-MM-ddTHH:mm:ss in the device's default time zone;
     * parse(String) does not require the whole text to be consumed, so a trailing suffix such as a
     * Z is ignored rather than rejected.
     */
    SimpleDateFormat dobFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Parses ExpirationDate values; the quoted Z is a literal character, so a value lacking it
     * fails to parse and the expiry is left null, and the Z does not switch parsing to UTC.
     */
    SimpleDateFormat expFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private LayoutInflater layoutInflater;

    /**
     * Created in onCreateView and replaced in onPause; initialiseScreen and the document callback
     * call into it, so it has to exist before onResume starts loading.
     */
    private APISDetailsRecyclerAdapter apisAdapter;
    /**
     * Records shown by the form. The same list object is passed to the adapter's constructor and
     * later filled in place (clear, add) by the document callback and the fallback helpers before
     * notifyDataSetChanged is called; onPause swaps in a new list together with a new adapter.
     */
    private ArrayList<APISDetails> passengerAPISDetails;
    /**
     * Country choices for the form. Empty only until the first onResume, which seeds it with the
     * staple countries before the network call, so later resumes skip the fetch; the reply and
     * error paths replace it with a new list rather than editing it.
     */
    private ArrayList<AlertDialogCountryListItem> countries = new ArrayList<>();

    /**
     * Bundles every input under fixed keys that onCreateView reads back; the booking travels as a
     * Serializable and the passenger numbers as an integer list. Created any other way, the
     * fragment has no arguments and onCreateView cannot read them.
     */
    public static APISDetailsFragment newInstance(String PNR, BKGBooking booking, ArrayList<Integer> passengerNumbers, String sectorToCheckIn, boolean isAutoAllocateSeatsAvailable) {
        APISDetailsFragment fragment = new APISDetailsFragment();
        Bundle data = new Bundle();
        data.putString("PNR", PNR);
        data.putSerializable("BOOKING", booking);
        data.putIntegerArrayList("PASSENGER_NUMBERS", passengerNumbers);
        data.putString("TO_CHECK_IN", sectorToCheckIn);
        data.putBoolean("AUTO_ALLOCATE_SEATS", isAutoAllocateSeatsAvailable);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Keeps the attach context and resolves an Activity from it, falling back to getActivity() for
     * non-Activity contexts. A null result is only reported as an analytics event; nothing stops
     * the fragment from continuing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        if (context instanceof Activity){
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

        if (activity == null) {

            // Analytics calls in this class are wrapped so that an exception from them, such as
            // when the analytics kit is not set up, is logged and swallowed instead of breaking
            // the screen.
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "APISFragment"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Reads the arguments, sets the menu and title, builds the recycler with an empty record list
     * and wires the submit button. Records and countries are not loaded here; onResume does that
     * once the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "Creating APIS View");

        View view = inflater.inflate(R.layout.fragment_apis_details, container, false);
        layoutInflater = inflater;

        PNR = getArguments().getString("PNR");
        sectorToCheckIn = getArguments().getString("TO_CHECK_IN");
        currentBooking = (BKGBooking) getArguments().getSerializable("BOOKING");
        passengerNumbers = getArguments().getIntegerArrayList("PASSENGER_NUMBERS");
        isAutoAllocateSeatsAvailable = getArguments().getBoolean("AUTO_ALLOCATE_SEATS");

        // Menu and title are reset each time the view is recreated, for example when coming back
        // from the back stack.
        initialiseMenu();
        setTitle(getResources().getString(R.string.advance_passenger_information));

        RecyclerView apisRecyclerView = (RecyclerView) view.findViewById(R.id.rv_apis_form);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        passengerAPISDetails = new ArrayList<>();
        // The adapter starts with an empty list and no countries; both are supplied later, from
        // onResume through initialiseScreen.
        apisAdapter = new APISDetailsRecyclerAdapter(activity, context, passengerAPISDetails, currentBooking, sectorToCheckIn);

        apisRecyclerView.setLayoutManager(mLayoutManager);
        apisRecyclerView.setItemAnimator(new DefaultItemAnimator());
        apisRecyclerView.setAdapter(apisAdapter);

        Button goToSecurityDeclarationBtn = (Button) view.findViewById(R.id.btn_security_declaration);
        // Submission: validate every record the adapter holds, then save them through the proxy,
        // and move on only after the server reports Success true.
        goToSecurityDeclarationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get APIS Details from Adapter
                ArrayList<APISDetails> finalAPISDetails = apisAdapter.getApisDetailsArrayList();
                // Validate that all APIS Details are filled out, just validate String and Date Properties
                boolean allAPISDetailsValid = true;
                // Every record is checked and no early exit is taken; a single failure blocks
                // submission, e.g. one adult left with the placeholder gender Unknown makes
                // allAPISDetailsValid false even if every other field is filled.
                for (APISDetails details : finalAPISDetails) {

                    Log.i(TAG, details.toString());

                    // First and last names must be non-empty strings.
                    if(details.getFirstName().length() <= 0){
                        allAPISDetailsValid = false;
                    }
                    if(details.getLastName().length() <= 0){
                        allAPISDetailsValid = false;
                    }
                    // Only the exact strings Male and Female pass, so records built from the
                    // booking, which start as Unknown, must be edited first.
                    if(details.getGender().equals("Male") || details.getGender().equals("Female")){
                        Log.i(TAG, "Gender is VALID");
                    } else {
                        allAPISDetailsValid = false;
                    }
                    if(details.getDOB() == null){
                        allAPISDetailsValid = false;
                    }
                    // Likewise only Passport or IDCard pass; the Unknown placeholder is rejected.
                    if(details.getDocumentType().equals("Passport") || details.getDocumentType().equals("IDCard")){
                        Log.i(TAG, "Document Type is VALID");
                    } else {
                        allAPISDetailsValid = false;
                    }
                    // Document number must be 1 to 35 characters inclusive; a 36-character entry
                    // fails.
                    if(details.getDocumentNumber().length() <= 0 || details.getDocumentNumber().length() > 35){
                        allAPISDetailsValid = false;
                    }
                    // Issuing country code must be non-empty; booking-built records start with an
                    // empty code.
                    if(details.getIssuingCountryCode().length() <= 0){
                        allAPISDetailsValid = false;
                    }
                    // Expiry must be set; booking-built records, and server documents whose expiry
                    // failed to parse, have none.
                    if(details.getEXP() == null){
                        allAPISDetailsValid = false;
                    }

                }

                if(allAPISDetailsValid){

                    try {
                        // Call Navitaire to update APIS Details
                        showProgressDialog(context);
                        // Handles the SetTravelDocuments reply. Each branch hides the progress
                        // dialog first, then returns if the fragment is no longer added, because
                        // getResources() and the fragment transaction need an attached fragment.
                        TravelDocumentsProxyCallback setTravelDocumentsCallback = new TravelDocumentsProxyCallback() {
                            @Override
                            public void serverDidReturnData(String callingAPI, String responseData) {
                                // A reply labelled for another API is treated as a failed save.
                                if (!callingAPI.equals("SetTravelDocuments")) {
                                    hideProgressDialog();
                                    if (!isAdded()) return;
                                    showErrorDialog(getResources().getString(R.string.unable_to_save_apis_error), activity);
                                    return;
                                }

                                // Blank replies, and further down replies without a brace, are
                                // shown as the generic save error.
                                if (responseData.equals("")) {
                                    hideProgressDialog();
                                    if (!isAdded()) return;
                                    showErrorDialog(getResources().getString(R.string.unable_to_save_apis_error), activity);
                                } else if (responseData.contains("{")) {
                                    try {

                                        // A body that is not a JSON object, or lacks a boolean
                                        // Success, throws JSONException and lands in the catch
                                        // below.
                                        JSONObject responseJSON = new JSONObject(responseData);

                                        if (responseJSON.getBoolean("Success")) {
                                            // Travel document details have been successfully saved
                                            try {
                                                Answers.getInstance().logCustom(new CustomEvent("APIS Details Successfully Entered"));
                                            } catch (Exception e) {
                                                Log.i(TAG, "Fabric not initialised");
                                            }

                                            hideProgressDialog();
                                            if (!isAdded()) return;
                                            Log.i(TAG, "Successfully updated Passenger Travel Documents");
                                            // The next screen receives the booking's RecordLocator
                                            // rather than the PNR argument, plus the unchanged
                                            // selection, sector and seat flag; addToBackStack lets
                                            // Back return here, which runs onResume again.
                                            SecurityDeclarationFragment fragment = SecurityDeclarationFragment.newInstance(currentBooking.RecordLocator, currentBooking, passengerNumbers, sectorToCheckIn, isAutoAllocateSeatsAvailable);
                                            getActivity().getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.fragment_container, fragment, "SecurityDeclarationFragment").addToBackStack(null).commit();


                                        } else if (!responseJSON.getBoolean("Success")) {

                                            // Server messages are joined with a blank line after
                                            // each, e.g. Messages [A, B] gives "A\n\nB\n\n". A
                                            // missing Messages array throws into the JSONException
                                            // handler.
                                            JSONArray messagesArray = responseJSON.getJSONArray("Messages");
                                            StringBuilder errorMessage = new StringBuilder();
                                            for (int i = 0; i < messagesArray.length(); i++) {
                                                String error = messagesArray.getString(i);
                                                errorMessage.append(error + "\n\n");
                                            }

                                            try {
                                                Answers.getInstance().logCustom(new CustomEvent("APIS Details Unsuccessfully Entered"));
                                            } catch (Exception e) {
                                                Log.i(TAG, "Fabric not initialised");
                                            }

                                            hideProgressDialog();
                                            if (!isAdded()) return;

                                            // The failure is sent to crash reporting only when the
                                            // boolean resource checked here is true; the user sees
                                            // the server's messages either way.
                                            if(getResources().getBoolean(R.bool.isLiveNavitaire)){
                                                Crashlytics.logException(new Exception("SetTravelDocuments request FAILED."));
                                            }

                                            showErrorDialog(errorMessage.toString(), activity);

                                        } else {

                                            try {
                                                Answers.getInstance().logCustom(new CustomEvent("APIS Details Unsuccessfully Entered"));
                                            } catch (Exception e) {
                                                Log.i(TAG, "Fabric not initialised");
                                            }

                                            hideProgressDialog();
                                            if (!isAdded()) return;

                                            if(getResources().getBoolean(R.bool.isLiveNavitaire)){
                                                Crashlytics.logException(new Exception("SetTravelDocuments request FAILED."));
                                            }

                                            showErrorDialog(getResources().getString(R.string.unable_to_save_apis_error), activity);
                                        }

                                    } catch (JSONException e) {
                                        // Covers an invalid JSON body, a missing or non-boolean
                                        // Success, and a missing Messages array.
                                        hideProgressDialog();
                                        if (!isAdded()) return;

                                        if(getResources().getBoolean(R.bool.isLiveNavitaire)){
                                            Crashlytics.logException(new Exception("SetTravelDocuments request returned invalid JSON response."));
                                        }

                                        showErrorDialog(getResources().getString(R.string.unable_to_save_apis_error), activity);
                                    }
                                } else {
                                    hideProgressDialog();
                                    if (!isAdded()) return;
                                    showErrorDialog(getResources().getString(R.string.unable_to_save_apis_error), activity);
                                }
                            }

                            @Override
                            public void serverRequestDidFailWithError(Exception Error) {
                                // Transport failure: the same generic error as a rejected save.
                                hideProgressDialog();
                                if (!isAdded()) return;

                                if(getResources().getBoolean(R.bool.isLiveNavitaire)){
                                    Crashlytics.logException(new Exception("SetTravelDocuments request encountered exception."));
                                }

                                showErrorDialog(getResources().getString(R.string.unable_to_save_apis_error), activity);
                            }
                        };

                        // Call the SetTravelDocuments method
                        String travelDocumentsUsername = getResources().getString(R.string.travel_document_proxy_mim_username);
                        // The same credential strings from resources go into the request body and
                        // into the proxy call itself; the PNR and the validated records form the
                        // rest of the body.
                        String travelDocumentsPassword = getResources().getString(R.string.travel_document_proxy_mim_password);
                        JSONObject requestData = new SetTravelDocumentsRequest(travelDocumentsUsername, travelDocumentsPassword, PNR, finalAPISDetails).GetJSONObject();
                        // The last argument, a boolean resource, is passed straight to the proxy;
                        // the progress dialog shown above stays up until one of the callback
                        // methods runs.
                        TravelDocumentsProxy.getInstance().sendHttpPostRequestFormData(travelDocumentsUsername, travelDocumentsPassword, "SetTravelDocuments", requestData, setTravelDocumentsCallback, getResources().getBoolean(R.bool.travel_documents_secure));

                    } catch (JSONException e) {
                        // Reached when building the request JSON fails; no request is sent, so the
                        // dialog is closed here.
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.unable_to_save_apis_error), activity);
                    }


                } else {
                    // Shown when any record failed the checks above; nothing is sent.
                    showErrorDialog(getResources().getString(R.string.invalid_apis_error), activity);
                }

            }
        });

        return view;
    }

    /**
     * Runs on every resume: fetches countries once, then loads the travel documents again through
     * initialiseScreen. Countries are seeded with the staple list before the request, so a resume
     * that happens while that request is still pending goes straight to initialiseScreen.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            Answers.getInstance().logCustom(new CustomEvent("APIS Entered"));
        } catch (Exception e) {
            Log.i(TAG, "Fabric not initialised");
        }

        if (countries.size() > 0) {
            Log.i(TAG, "Countries have already been retrieved");
            initialiseScreen();
        } else {
            // The progress dialog stays up through the country fetch and the document fetch
            // started by initialiseScreen; the document handling hides it.
            showProgressDialog(context);

            Log.i(TAG, "Adding temp countries");
            countries.addAll(generateStapleCountries());

            try {
                String staticUsername = getResources().getString(R.string.static_proxy_mim_username);
                String staticPassword = getResources().getString(R.string.static_proxy_mim_password);

                // Countries are requested with the en-GB language code, the same code given to
                // each list item.
                JSONObject postData = new StaticGetCountriesRequest(staticUsername, staticPassword, "en-GB").GetJSONObject();

                StaticProxy.getInstance().sendHttpPostRequestFormData(staticUsername, staticPassword, "GetCountries", postData, new StaticProxyCallback() {
                    @Override
                    public void serverDidReturnData(String callingAPI, String responseData) {
                        // If the fragment is no longer added when the reply arrives, the reply is
                        // dropped and the seeded staple list remains.
                        if (!isAdded()) return;
                        if (responseData.equals("")) {
                            Log.e(TAG, "GetCountries Response should not be BLANK");
                            // Blank reply: fall back to a fresh staple list.
                            countries = new ArrayList<>();

                            countries.addAll(generateStapleCountries());
                            initialiseScreen();
                        } else {
                            try {
                                // Expects a JSON array of objects with Name and Code; a missing
                                // field or a non-array body throws and falls back to the staples.
                                JSONArray responseJSON = new JSONArray(responseData);
                                countries = new ArrayList<>();
                                for (int i = 0; i < responseJSON.length(); i++) {
                                    JSONObject country = responseJSON.getJSONObject(i);

                                    AlertDialogCountryListItem countryItem = new AlertDialogCountryListItem(country.getString("Name"), country.getString("Code"), "en-GB");
                                    // GB is moved to the front while every other country keeps the
                                    // server's order, e.g. codes [FR, GB, DE] become [GB, FR, DE].
                                    if (countryItem.getCode().equals("GB")) {
                                        countries.add(0, countryItem);
                                    } else {
                                        countries.add(countryItem);
                                    }
                                }

                                initialiseScreen();
                            } catch (JSONException e) {
                                countries = new ArrayList<>();

                                if(getResources().getBoolean(R.bool.isLiveNavitaire)){
                                    Crashlytics.logException(e);
                                }

                                Log.e(TAG, e.getMessage());
                                e.printStackTrace();

                                countries.addAll(generateStapleCountries());
                                initialiseScreen();
                            }
                        }
                    }

                    @Override
                    public void serverRequestDidFailWithError(Exception Error) {
                        if (!isAdded()) return;
                        // Transport failure: log it, report it when the boolean resource is true,
                        // and continue with the staple list so the form still opens.
                        countries = new ArrayList<>();

                        if(getResources().getBoolean(R.bool.isLiveNavitaire)){
                            Crashlytics.logException(Error);
                        }

                        Log.e(TAG, Error.getMessage());
                        Error.printStackTrace();

                        countries.addAll(generateStapleCountries());
                        initialiseScreen();
                    }
                }, getResources().getBoolean(R.bool.static_secure));
            } catch (JSONException e) {
                // Building the request failed, so the staples are used without any network call.
                countries = new ArrayList<>();
                if(getResources().getBoolean(R.bool.isLiveNavitaire)){
                    Crashlytics.logException(e);
                }

                Log.e(TAG, e.getMessage());
                e.printStackTrace();

                countries.addAll(generateStapleCountries());
                initialiseScreen();
            }
        }

        // Screen-view tracking happens on every resume, whichever path loaded the countries.
        BookingApplication.getInstance().trackScreenView("Check-In: APIS");
    }

    @Override
    public void onPause() {
        super.onPause();

        // This replaces the record list and the list view's adapter with fresh empty ones, and the
        // next onResume repopulates them.
        passengerAPISDetails = new ArrayList<>();
        // The new adapter has no countries until the next initialiseScreen passes them in.
        // getView() still returns the view here, because onPause runs before the view is
        // destroyed.
        apisAdapter = new APISDetailsRecyclerAdapter(activity, context, passengerAPISDetails, currentBooking, sectorToCheckIn);
        ((RecyclerView) getView().findViewById(R.id.rv_apis_form)).setAdapter(apisAdapter);
    }

    /**
     * Hides any progress dialog left up by a pending request so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /* ************************************ INITIALISERS ************************************ */

    private void initialiseMenu() {
        // Assumes the host activity is MainActivity; the cast fails for any other host. While the
        // activity or its menu is not yet available the menu is left alone; otherwise only the
        // navigation action stays visible.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && activity.menu != null) {
            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Builds a local list of eight countries with names from string resources and fixed codes,
     * sorted by name ignoring case, so the order follows the current translations and GB is not
     * necessarily first. Used as the seed and as the fallback when the country fetch fails.
     */
    private ArrayList<AlertDialogCountryListItem> generateStapleCountries() {
        ArrayList<AlertDialogCountryListItem> countries = new ArrayList<>();
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.great_britian), "GB", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.france), "FR", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.germany), "DE", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.ireland), "IE", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.israel), "IL", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.italy), "IT", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.portugal), "PT", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.spain), "ES", "en-GB"));
        Collections.sort(countries, new Comparator<AlertDialogCountryListItem>() {
            @Override
            public int compare(AlertDialogCountryListItem s1, AlertDialogCountryListItem s2) {
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });
        return countries;
    }

    /**
     * Hands the current country list to the adapter, then asks for the booking's stored travel
     * documents. The reply goes to getTravelDocumentsCallback, which fills the records and hides
     * the progress dialog.
     */
    private void initialiseScreen() {
        apisAdapter.setCountries(countries);

        try {
            // Call the GetTravelDocuments method
            String travelDocumentsUsername = getResources().getString(R.string.travel_document_proxy_mim_username);
            String travelDocumentsPassword = getResources().getString(R.string.travel_document_proxy_mim_password);
            JSONObject requestData = new GetTravelDocumentsRequest(travelDocumentsUsername, travelDocumentsPassword, PNR).GetJSONObject();
            TravelDocumentsProxy.getInstance().sendHttpPostRequestFormData(travelDocumentsUsername, travelDocumentsPassword, "GetTravelDocuments", requestData, getTravelDocumentsCallback, getResources().getBoolean(R.bool.travel_documents_secure));
        } catch (JSONException e) {
            // If the request body cannot be built, records are created from booking data alone,
            // completed with any missing infants, and shown.
            Log.e(TAG, "Unable to pre-populate APIS Details");
            createAPISDetailsForSelectedPassengers();
            checkEachSelectedPassengerHasAPISDetailsForm();
            hideProgressDialog();
        }
    }

    /* ***********************************************  HELPERS  ************************************************* */

    private TravelDocumentsProxyCallback getTravelDocumentsCallback = new TravelDocumentsProxyCallback() {
        // Handles the GetTravelDocuments reply; one instance, created with the fragment, serves
        // every initialiseScreen call. Anything other than a JSON object with a TravelDocuments
        // array takes the booking-only fallback: create records from the booking, complete them,
        // hide the dialog.
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {

            // A reply labelled for another API takes the booking-only fallback.
            if (!callingAPI.equals("GetTravelDocuments")) {
                createAPISDetailsForSelectedPassengers();
                checkEachSelectedPassengerHasAPISDetailsForm();
                hideProgressDialog();
                return;
            }

            // 1. Server returned blank response
            if (responseData.equals("")) {
                createAPISDetailsForSelectedPassengers();
                checkEachSelectedPassengerHasAPISDetailsForm();
                hideProgressDialog();
                return;
            }
            // 2. Trying to JSON parse response data
            else {

                if (responseData.contains("{")) {

                    // Cleared before parsing so that a reload after a resume does not duplicate
                    // records; the catch below clears again before falling back.
                    passengerAPISDetails.clear();

                    try {

                        JSONObject responseJSON = new JSONObject(responseData);

                        // A missing TravelDocuments array throws, sending the whole reply to the
                        // fallback.
                        JSONArray travelDocuments = responseJSON.getJSONArray("TravelDocuments");

                        // 1. APIS Details are available on the Booking itself
                        if (travelDocuments.length() > 0) {

                            //  Iterate through the list of travel documents on the booking
                            for (int i = 0; i < travelDocuments.length(); i++) {

                                JSONObject travelDocument = travelDocuments.getJSONObject(i);

                                int passengerNumber = travelDocument.getInt("PassengerNumber");

                                // Only documents whose PassengerNumber is in the selection become
                                // records; the rest are logged and skipped.
                                if (passengerNumbers.contains(passengerNumber)) {

                                    String gender = travelDocument.getString("Gender");
                                    String dobStr = travelDocument.getString("DateOfBirth");
                                    String documentType = travelDocument.getString("DocumentType");
                                    String documentNumber = travelDocument.getString("DocumentNumber");
                                    String issuingCountryCode = travelDocument.getString("IssuingCountryCode");
                                    String expStr = travelDocument.getString("ExpirationDate");
                                    String passengerType = travelDocument.getString("PassengerType");
                                    boolean isInfantTravelDocument = travelDocument.getBoolean("IsInfantTravelDocument");
                                    // A document reported with PassengerType Adult and
                                    // IsInfantTravelDocument true is relabelled Infant, so the
                                    // adult/child count below does not include it.
                                    if(passengerType.equals("Adult") && isInfantTravelDocument){
                                        passengerType = "Infant";
                                    }

                                    JSONObject passengerName = travelDocument.getJSONObject("PassengerName");
                                    String title = passengerName.getString("Title");
                                    // A blank title is taken from the first name entry of the
                                    // booking passenger with the same number; with no match it
                                    // stays blank.
                                    if(title.equals("")){
                                        for(BKGPassenger passenger : currentBooking.Passengers){
                                            if(passenger.PassengerNumber == passengerNumber){
                                                title = passenger.Names.get(0).Title;
                                            }
                                        }
                                    }
                                    String firstName = passengerName.getString("FirstName");
                                    String middleName = passengerName.getString("MiddleName");
                                    String lastName = passengerName.getString("LastName");

                                    // An unparseable date becomes null instead of failing the
                                    // whole reply; submission validation then rejects the record
                                    // until a date is entered.
                                    Date dob = null;
                                    try {
                                        dob = dobFormat.parse(dobStr);
                                    } catch (ParseException e) {
                                        dob = null;
                                    }

                                    Date exp = null;
                                    try {
                                        exp = expFormat.parse(expStr);
                                    } catch (ParseException e) {
                                        exp = null;
                                    }

                                    // Records from server documents pass true for the last three
                                    // flags, where booking-built records pass true, false, false.
                                    APISDetails passengerAPIS = new APISDetails(dob, title, gender, documentType, documentNumber, issuingCountryCode, exp, passengerNumber, passengerType, isInfantTravelDocument, firstName, middleName, lastName, true, true, true);
                                    passengerAPISDetails.add(passengerAPIS);

                                } else {
                                    Log.i(TAG, "This passenger has not been selected for Check-In");
                                }
                            }

                        }
                        // 2. No APIS Details available on the Booking
                        else {

                            //  Iterate through the list of passengers from the booking, create an APIS object and add to the list
                            for (BKGPassenger passenger : currentBooking.Passengers) {

                                // No stored documents: every selected passenger gets a placeholder
                                // record from the booking (gender and document type Unknown, empty
                                // number and country, no dates), plus one for the first infant if
                                // present.
                                int passengerNumber = passenger.PassengerNumber;

                                if (passengerNumbers.contains(passengerNumber)) {

                                    String gender = "Unknown";
                                    String documentType = "Unknown";
                                    String documentNumber = "";
                                    String issuingCountryCode = "";

                                    String passengerType;
                                    // Any pax type other than ADT is labelled Child.
                                    if (passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                                        passengerType = "Adult";
                                    } else {
                                        passengerType = "Child";
                                    }

                                    String title = passenger.Names.get(0).Title;
                                    String firstName = passenger.Names.get(0).FirstName;
                                    String middleName = passenger.Names.get(0).MiddleName;
                                    String lastName = passenger.Names.get(0).LastName;

                                    APISDetails passengerAPIS = new APISDetails(null, title, gender, documentType, documentNumber, issuingCountryCode, null, passengerNumber, passengerType, false, firstName, middleName, lastName, true, false, false);
                                    passengerAPISDetails.add(passengerAPIS);

                                    //  Check whether the passenger has an infant, if so create a profile for the infant
                                    if (passenger.PassengerInfants.size() > 0) {

                                        String infGender = "Unknown";
                                        String infDocumentType = "Unknown";
                                        String infDocumentNumber = "";
                                        String infIssuingCountryCode = "";

                                        String infPassengerType = "Infant";

                                        String infTitle = passenger.PassengerInfants.get(0).Names.get(0).Title;
                                        String infFirstName = passenger.PassengerInfants.get(0).Names.get(0).FirstName;
                                        String infMiddleName = passenger.PassengerInfants.get(0).Names.get(0).MiddleName;
                                        String infLastName = passenger.PassengerInfants.get(0).Names.get(0).LastName;

                                        // The infant record keeps the booking's birth date and the
                                        // adult's passenger number.
                                        Date dob = passenger.PassengerInfants.get(0).DOB;

                                        APISDetails infPassengerAPIS = new APISDetails(dob, infTitle, infGender, infDocumentType, infDocumentNumber, infIssuingCountryCode, null, passengerNumber, infPassengerType, true, infFirstName, infMiddleName, infLastName, true, false, false);
                                        passengerAPISDetails.add(infPassengerAPIS);

                                    }
                                } else {
                                    Log.i(TAG, "Do nothing, passenger not selected for Check-In");
                                }
                            }
                        }

                        // 2. If Required add any missing infant details to the APIS Details List

                        //  Check to see whether all infants passengers have been created. If not create them from the booking data
                        int infantCountForSelectedPassengers = howManyInfantsForSelectedPassengers();
                        // count tallies Adult and Child records; every other type, Infant
                        // included, counts toward infantCount.
                        int count = 0;
                        int infantCount = 0;
                        for (APISDetails passengerAPISDetail : passengerAPISDetails) {
                            if (passengerAPISDetail.getPassengerType().equals("Adult") || passengerAPISDetail.getPassengerType().equals("Child")) {
                                count++;
                            } else {
                                infantCount++;
                            }
                        }

                        //  Decide whether an infant profile needs to be created and added
                        if (infantCountForSelectedPassengers == infantCount) {
                            //  All infants have been included in the travel documents, do nothing
                            Log.i(TAG, "Do nothing all infant passengers have been included");
                        } else {
                            //  Not all infants shown have travel documents attached, add them to the list of APIS Details
                            for (BKGPassenger passenger : currentBooking.Passengers) {
                                // When the infant totals differ, each selected passenger with
                                // infants gets a record for its first infant unless a record with
                                // the same first and last name already exists. The expected total
                                // sums all infants, so e.g. one adult with two infants expects 2
                                // while this loop adds at most 1.
                                if (passengerNumbers.contains(passenger.PassengerNumber) && passenger.PassengerInfants.size() > 0) {
                                    String infGender = "Unknown";
                                    String infDocumentType = "Unknown";
                                    String infDocumentNumber = "";
                                    String infIssuingCountryCode = "";

                                    String infPassengerType = "Infant";

                                    String infTitle = passenger.PassengerInfants.get(0).Names.get(0).Title;
                                    String infFirstName = passenger.PassengerInfants.get(0).Names.get(0).FirstName;
                                    String infMiddleName = passenger.PassengerInfants.get(0).Names.get(0).MiddleName;
                                    String infLastName = passenger.PassengerInfants.get(0).Names.get(0).LastName;
                                    Date dob = passenger.PassengerInfants.get(0).DOB;

                                    APISDetails infPassengerAPIS = new APISDetails(dob, infTitle, infGender, infDocumentType, infDocumentNumber, infIssuingCountryCode, null, passenger.PassengerNumber, infPassengerType, true, infFirstName, infMiddleName, infLastName, true, false, false);

                                    // The name match runs over all records, adults included, and
                                    // compares first and last name only.
                                    boolean infantAlreadyAdded = false;
                                    for (APISDetails passengerAPISDetail : passengerAPISDetails) {
                                        if (passengerAPISDetail.getFirstName().equals(infFirstName) && passengerAPISDetail.getLastName().equals(infLastName)) {
                                            infantAlreadyAdded = true;
                                        }
                                    }

                                    if (infantAlreadyAdded) {
                                        Log.i(TAG, "This infant has already been added to the APISDetailsList");
                                    } else {
                                        passengerAPISDetails.add(infPassengerAPIS);
                                    }

                                }
                            }
                        }

                        // 3. Check all the APIS Details have been create for every passenger, if is missing then get remaining details from booking
                        if (count == passengerNumbers.size()) {

                            // Every selected passenger has an adult or child record, e.g. 3
                            // selected and 3 counted, so the list is shown as it stands.
                            hideProgressDialog();
                            apisAdapter.notifyDataSetChanged();
                        } else {

                            // apisTemplates collects the distinct passenger numbers already
                            // covered; an adult and its infant share one number.
                            ArrayList<Integer> apisTemplates = new ArrayList<>();
                            for(APISDetails detail : passengerAPISDetails){
                                if(apisTemplates.contains(detail.getPassengerNumber())){
                                    Log.i(TAG, "Passenger Number already logged, must be an infant");
                                } else {
                                    apisTemplates.add(detail.getPassengerNumber());
                                }
                            }

                            // Selected booking passengers with no record at all get a placeholder
                            // record, and one for their first infant, as in the empty-documents
                            // branch.
                            for(BKGPassenger passenger : currentBooking.Passengers) {

                                if (apisTemplates.contains(passenger.PassengerNumber)) {
                                    Log.i(TAG, "This passenger already has APIS Details");
                                } else {
                                    int passengerNumber = passenger.PassengerNumber;

                                    if (passengerNumbers.contains(passengerNumber)) {

                                        String gender = "Unknown";
                                        String documentType = "Unknown";
                                        String documentNumber = "";
                                        String issuingCountryCode = "";

                                        String passengerType;
                                        if (passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                                            passengerType = "Adult";
                                        } else {
                                            passengerType = "Child";
                                        }

                                        String title = passenger.Names.get(0).Title;
                                        String firstName = passenger.Names.get(0).FirstName;
                                        String middleName = passenger.Names.get(0).MiddleName;
                                        String lastName = passenger.Names.get(0).LastName;

                                        APISDetails passengerAPIS = new APISDetails(null, title, gender, documentType, documentNumber, issuingCountryCode, null, passengerNumber, passengerType, false, firstName, middleName, lastName, true, false, false);
                                        passengerAPISDetails.add(passengerAPIS);

                                        if (passenger.PassengerInfants.size() > 0) {

                                            String infGender = "Unknown";
                                            String infDocumentType = "Unknown";
                                            String infDocumentNumber = "";
                                            String infIssuingCountryCode = "";

                                            String infPassengerType = "Infant";

                                            String infTitle = passenger.PassengerInfants.get(0).Names.get(0).Title;
                                            String infFirstName = passenger.PassengerInfants.get(0).Names.get(0).FirstName;
                                            String infMiddleName = passenger.PassengerInfants.get(0).Names.get(0).MiddleName;
                                            String infLastName = passenger.PassengerInfants.get(0).Names.get(0).LastName;

                                            Date dob = passenger.PassengerInfants.get(0).DOB;

                                            APISDetails infPassengerAPIS = new APISDetails(dob, infTitle, infGender, infDocumentType, infDocumentNumber, infIssuingCountryCode, null, passengerNumber, infPassengerType, true, infFirstName, infMiddleName, infLastName, true, false, false);
                                            passengerAPISDetails.add(infPassengerAPIS);

                                        }
                                    } else {
                                        Log.i(TAG, "Passenger has not been selected to Check In");
                                    }
                                }
                            }

                            // Recount adults and children; if the total still differs from the
                            // selection size, displayErrorDialogEject leaves the screen. E.g.
                            // selection {1,2,3} with a server document only for 1: templates {1},
                            // passengers 2 and 3 are added, count becomes 3.
                            count = 0;
                            for (APISDetails passengerAPISDetail : passengerAPISDetails) {
                                if (passengerAPISDetail.getPassengerType().equals("Adult") || passengerAPISDetail.getPassengerType().equals("Child")) {
                                    count++;
                                }
                            }

                            if (count == passengerNumbers.size()) {

                                hideProgressDialog();
                                apisAdapter.notifyDataSetChanged();
                            } else {

                                hideProgressDialog();
                                // This path passes a fixed English message, where
                                // checkEachSelectedPassengerHasAPISDetailsForm uses a string
                                // resource.
                                displayErrorDialogEject("Unable to populate APIS Details screen. Sorry!");
                            }
                        }
                    } catch (JSONException e) {
                        // Response was not valid JSON, or a document lacked a field: the records
                        // parsed before it are dropped
                        passengerAPISDetails.clear();
                        createAPISDetailsForSelectedPassengers();
                        checkEachSelectedPassengerHasAPISDetailsForm();
                        hideProgressDialog();
                        return;
                    }

                }
                // 3. Normal Navitaire responses should be JSON
                else {

                    // Reply without a brace: booking-only fallback.
                    createAPISDetailsForSelectedPassengers();
                    checkEachSelectedPassengerHasAPISDetailsForm();
                    hideProgressDialog();
                    return;
                }

            }
        }

        @Override
        public void serverRequestDidFailWithError(Exception Error) {

            // Transport failure: records are built from the booking and no error is shown to the
            // user.
            createAPISDetailsForSelectedPassengers();
            checkEachSelectedPassengerHasAPISDetailsForm();
            hideProgressDialog();
        }
    };

    /**
     * Completes passengerAPISDetails after the booking-only fallback with the same steps the
     * document callback uses: add missing first infants by name, add placeholders for selected
     * passengers with no record, then show the list or leave the screen. The progress dialog is
     * hidden on each path.
     */
    private void checkEachSelectedPassengerHasAPISDetailsForm() {

        //  Check to see whether all infants passengers have been created. If not create them from the booking data
        int infantCountForSelectedPassengers = howManyInfantsForSelectedPassengers();
        // Right after createAPISDetailsForSelectedPassengers, count equals the selection size when
        // every selected number appears exactly once in the booking's Passengers, so the shortcut
        // below is the usual outcome.
        int count = 0;
        int infantCount = 0;
        for (APISDetails passengerAPISDetail : passengerAPISDetails) {
            if (passengerAPISDetail.getPassengerType().equals("Adult") || passengerAPISDetail.getPassengerType().equals("Child")) {
                count++;
            } else {
                infantCount++;
            }
        }

        //  Decide whether an infant profile needs to be created and added
        if (infantCountForSelectedPassengers == infantCount) {
            //  All infants have been included in the travel documents, do nothing
            Log.i(TAG, "Do nothing all infant passengers have been included");
        } else {
            //  Not all infants shown have travel documents attached, add them to the list of APIS Details
            for (BKGPassenger passenger : currentBooking.Passengers) {
                // Infant completion mirrors the document callback: first infant only, skipped when
                // a record with the same first and last name exists.
                if (passengerNumbers.contains(passenger.PassengerNumber) && passenger.PassengerInfants.size() > 0) {
                    String infGender = "Unknown";
                    String infDocumentType = "Unknown";
                    String infDocumentNumber = "";
                    String infIssuingCountryCode = "";

                    String infPassengerType = "Infant";

                    String infTitle = passenger.PassengerInfants.get(0).Names.get(0).Title;
                    String infFirstName = passenger.PassengerInfants.get(0).Names.get(0).FirstName;
                    String infMiddleName = passenger.PassengerInfants.get(0).Names.get(0).MiddleName;
                    String infLastName = passenger.PassengerInfants.get(0).Names.get(0).LastName;
                    Date dob = passenger.PassengerInfants.get(0).DOB;

                    APISDetails infPassengerAPIS = new APISDetails(dob, infTitle, infGender, infDocumentType, infDocumentNumber, infIssuingCountryCode, null, passenger.PassengerNumber, infPassengerType, true, infFirstName, infMiddleName, infLastName, true, false, false);

                    boolean infantAlreadyAdded = false;
                    for (APISDetails passengerAPISDetail : passengerAPISDetails) {
                        if (passengerAPISDetail.getFirstName().equals(infFirstName) && passengerAPISDetail.getLastName().equals(infLastName)) {
                            infantAlreadyAdded = true;
                        }
                    }

                    if (infantAlreadyAdded) {
                        Log.i(TAG, "This infant has already been added to the APISDetailsList");
                    } else {
                        passengerAPISDetails.add(infPassengerAPIS);
                    }

                }
            }
        }

        // 3. Check all the APIS Details have been create for every passenger, if is missing then get remaining details from booking
        if (count == passengerNumbers.size()) {

            hideProgressDialog();
            apisAdapter.notifyDataSetChanged();
        } else {

            ArrayList<Integer> apisTemplates = new ArrayList<>();
            for(APISDetails detail : passengerAPISDetails){
                if(apisTemplates.contains(detail.getPassengerNumber())){
                    Log.i(TAG, "Passenger Number already logged, must be an infant");
                } else {
                    apisTemplates.add(detail.getPassengerNumber());
                }
            }

            // Selected passengers lacking any record get placeholders; a selected number absent
            // from the booking cannot be filled, which keeps count short and leads to the eject
            // dialog.
            for(BKGPassenger passenger : currentBooking.Passengers) {

                if (apisTemplates.contains(passenger.PassengerNumber)) {
                    Log.i(TAG, "This passenger already has APIS Details");
                } else {
                    int passengerNumber = passenger.PassengerNumber;

                    if (passengerNumbers.contains(passengerNumber)) {

                        String gender = "Unknown";
                        String documentType = "Unknown";
                        String documentNumber = "";
                        String issuingCountryCode = "";

                        String passengerType;
                        if (passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                            passengerType = "Adult";
                        } else {
                            passengerType = "Child";
                        }

                        String title = passenger.Names.get(0).Title;
                        String firstName = passenger.Names.get(0).FirstName;
                        String middleName = passenger.Names.get(0).MiddleName;
                        String lastName = passenger.Names.get(0).LastName;

                        APISDetails passengerAPIS = new APISDetails(null, title, gender, documentType, documentNumber, issuingCountryCode, null, passengerNumber, passengerType, false, firstName, middleName, lastName, true, false, false);
                        passengerAPISDetails.add(passengerAPIS);

                        if (passenger.PassengerInfants.size() > 0) {

                            String infGender = "Unknown";
                            String infDocumentType = "Unknown";
                            String infDocumentNumber = "";
                            String infIssuingCountryCode = "";

                            String infPassengerType = "Infant";

                            String infTitle = passenger.PassengerInfants.get(0).Names.get(0).Title;
                            String infFirstName = passenger.PassengerInfants.get(0).Names.get(0).FirstName;
                            String infMiddleName = passenger.PassengerInfants.get(0).Names.get(0).MiddleName;
                            String infLastName = passenger.PassengerInfants.get(0).Names.get(0).LastName;

                            Date dob = passenger.PassengerInfants.get(0).DOB;

                            APISDetails infPassengerAPIS = new APISDetails(dob, infTitle, infGender, infDocumentType, infDocumentNumber, infIssuingCountryCode, null, passengerNumber, infPassengerType, true, infFirstName, infMiddleName, infLastName, true, false, false);
                            passengerAPISDetails.add(infPassengerAPIS);

                        }
                    } else {
                        Log.i(TAG, "Passenger has not been selected to Check In");
                    }
                }
            }

            count = 0;
            for (APISDetails passengerAPISDetail : passengerAPISDetails) {
                if (passengerAPISDetail.getPassengerType().equals("Adult") || passengerAPISDetail.getPassengerType().equals("Child")) {
                    count++;
                }
            }

            if (count == passengerNumbers.size()) {

                hideProgressDialog();
                apisAdapter.notifyDataSetChanged();
            } else {

                hideProgressDialog();
                // Shows the message from string resources, then displayErrorDialogEject pops this
                // fragment.
                displayErrorDialogEject(getResources().getString(R.string.unable_to_populate_apis_error));
            }
        }
    }

    /**
     * Appends, without clearing, one placeholder record per selected booking passenger and one per
     * first infant, in booking order. Gender and document type start as Unknown, document number
     * and country as empty, and dates as null, apart from the infant's birth date taken from the
     * booking.
     */
    private void createAPISDetailsForSelectedPassengers() {
        //  Iterate through the list of passengers from the booking, create an APIS object and add to the list
        for (BKGPassenger passenger : currentBooking.Passengers) {

            int passengerNumber = passenger.PassengerNumber;

            if (passengerNumbers.contains(passengerNumber)) {

                String gender = "Unknown";
                String documentType = "Unknown";
                String documentNumber = "";
                String issuingCountryCode = "";

                String passengerType;
                if (passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                    passengerType = "Adult";
                } else {
                    passengerType = "Child";
                }

                String title = passenger.Names.get(0).Title;
                String firstName = passenger.Names.get(0).FirstName;
                String middleName = passenger.Names.get(0).MiddleName;
                String lastName = passenger.Names.get(0).LastName;

                // Adult and child placeholders pass false for the infant flag and null for both
                // dates.
                APISDetails passengerAPIS = new APISDetails(null, title, gender, documentType, documentNumber, issuingCountryCode, null, passengerNumber, passengerType, false, firstName, middleName, lastName, true, false, false);
                passengerAPISDetails.add(passengerAPIS);

                //  Check whether the passenger has an infant, if so create a profile for the infant
                if (passenger.PassengerInfants.size() > 0) {

                    String infGender = "Unknown";
                    String infDocumentType = "Unknown";
                    String infDocumentNumber = "";
                    String infIssuingCountryCode = "";

                    String infPassengerType = "Infant";

                    String infTitle = passenger.PassengerInfants.get(0).Names.get(0).Title;
                    String infFirstName = passenger.PassengerInfants.get(0).Names.get(0).FirstName;
                    String infMiddleName = passenger.PassengerInfants.get(0).Names.get(0).MiddleName;
                    String infLastName = passenger.PassengerInfants.get(0).Names.get(0).LastName;

                    Date dob = passenger.PassengerInfants.get(0).DOB;

                    // The infant record reuses the adult's passenger number and passes true for
                    // the infant flag.
                    APISDetails infPassengerAPIS = new APISDetails(dob, infTitle, infGender, infDocumentType, infDocumentNumber, infIssuingCountryCode, null, passengerNumber, infPassengerType, true, infFirstName, infMiddleName, infLastName, true, false, false);
                    passengerAPISDetails.add(infPassengerAPIS);

                }

            } else {
                Log.i(TAG, "Do nothing, passenger not selected for Check-In");
            }

        }
    }

    /**
     * Sums PassengerInfants sizes over the selected booking passengers, e.g. selected adults with
     * 1 and 0 infants give 1. Infants of unselected passengers are not counted.
     */
    private int howManyInfantsForSelectedPassengers() {

        int infantCount = 0;

        for (BKGPassenger passenger : currentBooking.Passengers) {
            if (passengerNumbers.contains(passenger.PassengerNumber)) {
                if (passenger.PassengerInfants.size() > 0) {
                    infantCount += passenger.PassengerInfants.size();
                }
            }
        }

        return infantCount;
    }

    /**
     * Shows a non-cancelable one-button dialog with the message and pops the back stack when the
     * button is pressed; without an activity it pops at once with no message. Either way the user
     * leaves this screen.
     */
    private void displayErrorDialogEject(String errorMessage) {
        // Display a dialog for the error message, then leave this screen
        if (activity != null) {
            final Dialog dialog = new Dialog(activity);
            // Non-cancelable, so Back or an outside tap cannot dismiss it and leave the user on a
            // form that could not be filled.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_info);
            dialog.show();

            TextView content = (TextView) dialog.findViewById(R.id.content);
            Button positive = (Button) dialog.findViewById(R.id.btn_positive);

            content.setText(errorMessage);
            positive.setText(getString(R.string.got_it));

            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    // popBackStackImmediate runs the pop synchronously, returning to the previous
                    // screen.
                    getFragmentManager().popBackStackImmediate();
                }
            });
        } else {
            getFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Decides whether a passenger's details may be edited by checking the other journey's first
     * segment: false only when that segment lists the passenger with LiftStatus_2 other than
     * Default. For OUTBOUND and any unrecognised sector it checks journey 1 and returns true when
     * there is no second journey; for INBOUND it checks journey 0, so the booking must have at
     * least one journey with a segment.
     */
    private boolean isEditable(int passengerNumber) {
        boolean editable = true;

        if (sectorToCheckIn.equals("OUTBOUND")) {
            // Check whether the passenger is checked in for the second journey
            if (currentBooking.Journeys.size() > 1) {
                BKGArrayOfPaxSegment paxSegments = currentBooking.Journeys.get(1).Segments.get(0).PaxSegments;

                boolean passengerFound = false;
                boolean checkedInForOtherSector = false;

                for (BKGPaxSegment paxSegment : paxSegments) {
                    if (paxSegment.PassengerNumber == passengerNumber) {
                        passengerFound = true;

                        // If the passenger appears in several pax segments, any one with a
                        // non-Default status is enough.
                        if (paxSegment.LiftStatus_2 != BKGEnums.LiftStatus.Default) {
                            checkedInForOtherSector = true;
                        }
                    }
                }

                // E.g. a passenger listed with Default status, or not listed at all, stays
                // editable.
                if (passengerFound && checkedInForOtherSector) {
                    editable = false;
                } else {
                    editable = true;
                }
            }
        } else if (sectorToCheckIn.equals("INBOUND")) {
            // Check whether the passenger is checked in for the first journey
            BKGArrayOfPaxSegment paxSegments = currentBooking.Journeys.get(0).Segments.get(0).PaxSegments;

            boolean passengerFound = false;
            boolean checkedInForOtherSector = false;

            for (BKGPaxSegment paxSegment : paxSegments) {
                if (paxSegment.PassengerNumber == passengerNumber) {
                    passengerFound = true;

                    if (paxSegment.LiftStatus_2 != BKGEnums.LiftStatus.Default) {
                        checkedInForOtherSector = true;
                    }
                }
            }

            if (passengerFound && checkedInForOtherSector) {
                editable = false;
            } else {
                editable = true;
            }

        } else {
            // Check whether the passenger is checked in for the second journey
            if (currentBooking.Journeys.size() > 1) {
                // Same check as OUTBOUND for any other sector value.
                BKGArrayOfPaxSegment paxSegments = currentBooking.Journeys.get(1).Segments.get(0).PaxSegments;

                boolean passengerFound = false;
                boolean checkedInForOtherSector = false;

                for (BKGPaxSegment paxSegment : paxSegments) {
                    if (paxSegment.PassengerNumber == passengerNumber) {
                        passengerFound = true;

                        if (paxSegment.LiftStatus_2 != BKGEnums.LiftStatus.Default) {
                            checkedInForOtherSector = true;
                        }
                    }
                }

                if (passengerFound && checkedInForOtherSector) {
                    editable = false;
                } else {
                    editable = true;
                }
            }
        }

        return editable;
    }
}
