/*
 * A plain holder for one user row. The two constructors fill either the sign-up fields or the
 * shorter passenger fields, and every value is then read and changed through its own getter and
 * setter, with no checks or conversions.
 */
package com.selmera.mconcierge.database.models;

import java.util.Date;

/**
 * A passenger or account holder as stored in the user table. The id is the table's row id.
 */
public class User {

    /**
     * Stays 0 until setID is called, because neither constructor sets it.
     */
    private int ID;
    private String customerNo;
    private String title;
    private String firstName;
    private String middleName;
    private String surname;
    /**
     * getDob returns this same Date object, so changing it through the getter changes the stored
     * user as well.
     */
    private Date dob;
    private String phoneNo;
    private String email;
    private String password;
    private String travelID;
    /**
     * Stored as given; this class does not check the value.
     */
    private int passengerType;
    /**
     * address1 through postcode are set only by the longer constructor or by their own setters.
     */
    private String address1;
    private String address2;
    private String town;
    private String country;
    private String postcode;
    /**
     * Kept apart from dob: it is stored as passed in, not worked out from the date of birth.
     */
    private boolean youth;

    /**
     * Leaves every field null, 0 or false, for callers that fill a user through the setters.
     */
    public User() {

    }

    /**
     * Sets every field except ID, customerNo, middleName and travelID, which stay null or 0 until
     * their setters are called.
     */
    public User(String title, String firstName, String surname, Date dob, String phoneNo, String email, String password, String address1, String address2, String town, String country, String postcode, int passengerType, boolean youth) {
        this.title = title;
        this.firstName = firstName;
        this.surname = surname;
        this.dob = dob;
        this.phoneNo = phoneNo;
        this.email = email;
        this.password = password;
        this.address1 = address1;
        this.address2 = address2;
        this.town = town;
        this.country = country;
        this.postcode = postcode;
        this.passengerType = passengerType;
        this.youth = youth;
    }

    /**
     * A shorter form with no phone, password or address. Those fields, along with ID, customerNo,
     * middleName and travelID, stay null or 0.
     */
    public User(String title, String firstName, String surname, Date dob, String email, int passengerType, boolean youth) {
        this.title = title;
        this.firstName = firstName;
        this.surname = surname;
        this.dob = dob;
        this.email = email;
        this.passengerType = passengerType;
        this.youth = youth;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTravelID() {
        return travelID;
    }

    public void setTravelID(String travelID) {
        this.travelID = travelID;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public boolean isYouth() {
        return youth;
    }

    public void setYouth(boolean youth) {
        this.youth = youth;
    }
}
