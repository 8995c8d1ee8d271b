/*
 * Collects a customer's changed profile and address details and turns them into the JSON body for
 * an update. EmailAddress and Password are written together with the MIMUsername and MIMPassword
 * entries on every call. Each of the thirteen optional fields is written only when it is non-null.
 * Its fields and JSON keys match CreateAccountRequest's one for one.
 */
package com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCustomerDetailsRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String acc_EmailAddress;
    private String acc_Password;
    private String acc_Title;
    private String acc_FirstName;
    private String acc_LastName;
    private String acc_AddressLineOne;
    private String acc_AddressLineTwo;
    private String acc_AddressLineThree;
    private String acc_Town;
    private String acc_County;
    private String acc_PostalCode;
    private String acc_Country;
    private String acc_Mobile;
    private String acc_AlternativeNumber;
    private String acc_Fax;

    /**
     * Pass null for any optional field that should stay out of the body; parameter order follows
     * the field order.
     */
    public UpdateCustomerDetailsRequest(String mim_Username, String mim_Password, String acc_EmailAddress, String acc_Password, String acc_Title, String acc_FirstName, String acc_LastName, String acc_AddressLineOne, String acc_AddressLineTwo, String acc_AddressLineThree, String acc_Town, String acc_County, String acc_PostalCode, String acc_Country, String acc_Mobile, String acc_AlternativeNumber, String acc_Fax){
        this.acc_EmailAddress = acc_EmailAddress;
        this.acc_Password = acc_Password;
        this.acc_Title = acc_Title;
        this.acc_FirstName = acc_FirstName;
        this.acc_LastName = acc_LastName;
        this.acc_AddressLineOne = acc_AddressLineOne;
        this.acc_AddressLineTwo = acc_AddressLineTwo;
        this.acc_AddressLineThree = acc_AddressLineThree;
        this.acc_Town = acc_Town;
        this.acc_County = acc_County;
        this.acc_PostalCode = acc_PostalCode;
        this.acc_Country = acc_Country;
        this.acc_Mobile = acc_Mobile;
        this.acc_AlternativeNumber = acc_AlternativeNumber;
        this.acc_Fax = acc_Fax;
    }

    /**
     * Leaving a field out is not the same as sending it empty: null leaves the key out entirely,
     * while an empty string is sent as an empty value.
     */
    public JSONObject GetJSONObject() throws JSONException{
        JSONObject obj = new JSONObject();
        obj.put("MIMUsername", mim_Username);
        obj.put("MIMPassword", mim_Password);
        obj.put("EmailAddress", acc_EmailAddress);
        obj.put("Password", acc_Password);

        // Example: with only acc_Town and acc_Mobile set beyond email and password, the body has
        // six keys, the four always written plus Town and Mobile.
        if(acc_Title != null){
            obj.put("Title", acc_Title);
        }
        if(acc_FirstName != null){
            obj.put("FirstName", acc_FirstName);
        }
        if(acc_LastName != null){
            obj.put("LastName", acc_LastName);
        }
        if(acc_AddressLineOne != null){
            obj.put("AddressLineOne", acc_AddressLineOne);
        }
        if(acc_AddressLineTwo != null){
            obj.put("AddressLineTwo", acc_AddressLineTwo);
        }
        if(acc_AddressLineThree != null){
            obj.put("AddressLineThree", acc_AddressLineThree);
        }
        if(acc_Town != null){
            obj.put("Town", acc_Town);
        }
        if(acc_County != null){
            obj.put("County", acc_County);
        }
        if(acc_PostalCode != null){
            obj.put("PostalCode", acc_PostalCode);
        }
        if(acc_Country != null){
            obj.put("Country", acc_Country);
        }

        // Each check looks only at its own field, so the optional keys are included or left out
        // independently of one another.
        if(acc_Mobile != null){
            obj.put("Mobile", acc_Mobile);
        }
        if(acc_AlternativeNumber != null){
            obj.put("AlternativeNumber", acc_AlternativeNumber);
        }
        if(acc_Fax != null){
            obj.put("Fax", acc_Fax);
        }

        // A fresh JSONObject is built on each call, so changes to the returned object do not alter
        // this request.
        return obj;
    }

}
