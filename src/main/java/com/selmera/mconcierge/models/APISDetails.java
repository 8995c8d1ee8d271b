/*
 * Holds one passenger's travel-document details and carries them between Android components as a
 * Parcelable. It stores names, title, gender, document type and number, issuing country code,
 * birth and expiry dates and a passenger number and type, plus flags for editability and whether
 * gender and document type were chosen. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. Dates travel as Serializable values and booleans as single
 * bytes.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class APISDetails implements Parcelable {

	/**
	 * Either date may be null, and a null date comes back as null after parcelling.
	 */
	private Date dob, exp;
	private int passengerNumber;
	private boolean isInfantTravelDocument, isEditable, genderSelected, documentTypeSelected;
	private String title, gender, documentType, documentNumber, issuingCountryCode, passengerType, firstName, middleName, lastName;

	public APISDetails(Date dob, String title, String gender, String documentType, String documentNumber, String issuingCountryCode, Date exp, int passengerNumber, String passengerType, boolean isInfantTravelDocument, String firstName, String middleName, String lastName, boolean isEditable, boolean genderSelected, boolean documentTypeSelected) {
		this.dob = dob;
		this.title = title;
		this.gender = gender;
		this.documentType = documentType;
		this.documentNumber = documentNumber;
		this.issuingCountryCode = issuingCountryCode;
		this.exp = exp;
		this.passengerNumber = passengerNumber;
		this.passengerType = passengerType;
		this.isInfantTravelDocument = isInfantTravelDocument;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.isEditable = isEditable;
		this.genderSelected = genderSelected;
		this.documentTypeSelected = documentTypeSelected;
	}

	/**
	 * The read order must mirror writeToParcel field for field. Because neighbouring fields share
	 * a type, a mismatch does not fail: swapping the title and gender reads would silently put the
	 * gender into title.
	 */
	public APISDetails(Parcel in) {
		dob = (Date) in.readSerializable();
		title = in.readString();
		gender = in.readString();
		documentType = in.readString();
		documentNumber = in.readString();
		issuingCountryCode = in.readString();
		exp = (Date) in.readSerializable();
		passengerNumber = in.readInt();
		passengerType = in.readString();
		// Any non-zero byte means true, which matches the 1 or 0 written by writeToParcel.
		isInfantTravelDocument = in.readByte() != 0;
		firstName = in.readString();
		middleName = in.readString();
		lastName = in.readString();
		isEditable = in.readByte() != 0;
		genderSelected = in.readByte() != 0;
		documentTypeSelected = in.readByte() != 0;
	}

	/**
	 * Android finds this factory by its exact name CREATOR when rebuilding instances from a
	 * Parcel, including arrays of them.
	 */
	public static final Creator<APISDetails> CREATOR = new Creator<APISDetails>() {
		@Override
		public APISDetails createFromParcel(Parcel in) {
			return new APISDetails(in);
		}

		@Override
		public APISDetails[] newArray(int size) {
			return new APISDetails[size];
		}
	};

	/**
	 * Writes the fields in a fixed sequence of types, Serializable, five strings, Serializable,
	 * int, string, byte, three strings, three bytes. Any field added here needs a matching read in
	 * the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(dob);
		dest.writeString(title);
		dest.writeString(gender);
		dest.writeString(documentType);
		dest.writeString(documentNumber);
		dest.writeString(issuingCountryCode);
		dest.writeSerializable(exp);
		dest.writeInt(passengerNumber);
		dest.writeString(passengerType);
		dest.writeByte((byte) (isInfantTravelDocument ? 1 : 0));
		dest.writeString(firstName);
		dest.writeString(middleName);
		dest.writeString(lastName);
		dest.writeByte((byte) (isEditable ? 1 : 0));
		dest.writeByte((byte) (genderSelected ? 1 : 0));
		dest.writeByte((byte) (documentTypeSelected ? 1 : 0));
	}

	@Override
	public int describeContents() {
		// Zero because no file descriptors are written into the Parcel.
		return 0;
	}

	/**
	 * Returns the stored Date itself, so changing it changes this object.
	 */
	public Date getDOB() {
		return dob;
	}

	public Date getEXP() {
		return exp;
	}

	public int getPassengerNumber() {
		return passengerNumber;
	}

	public boolean isInfantTravelDocument() {
		return isInfantTravelDocument;
	}

	public String getGender() {
		return gender;
	}

	public String getDocumentType() {
		return documentType;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public String getIssuingCountryCode() {
		return issuingCountryCode;
	}

	public String getPassengerType() {
		return passengerType;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public void setExp(Date exp) {
		this.exp = exp;
	}

	public void setPassengerNumber(int passengerNumber) {
		this.passengerNumber = passengerNumber;
	}

	public void setInfantTravelDocument(boolean infantTravelDocument) {
		isInfantTravelDocument = infantTravelDocument;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public void setIssuingCountryCode(String issuingCountryCode) {
		this.issuingCountryCode = issuingCountryCode;
	}

	public void setPassengerType(String passengerType) {
		this.passengerType = passengerType;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * There is no setter for this flag, so only the full constructor or the Parcel can set it.
	 */
	public boolean isEditable() {
		return isEditable;
	}

	public boolean isGenderSelected() {
		return genderSelected;
	}

	public void setGenderSelected(boolean genderSelected) {
		this.genderSelected = genderSelected;
	}

	public boolean isDocumentTypeSelected() {
		return documentTypeSelected;
	}

	public void setDocumentTypeSelected(boolean documentTypeSelected) {
		this.documentTypeSelected = documentTypeSelected;
	}

	/**
	 * Leaves out the editable, gender-selected and document-type-selected flags, and prints the
	 * document number.
	 */
	@Override
	public String toString() {
		return "APISDetails{" +
				"dob=" + dob +
				", exp=" + exp +
				", passengerNumber=" + passengerNumber +
				", isInfantTravelDocument=" + isInfantTravelDocument +
				", title='" + title + '\'' +
				", gender='" + gender + '\'' +
				", documentType='" + documentType + '\'' +
				", documentNumber='" + documentNumber + '\'' +
				", issuingCountryCode='" + issuingCountryCode + '\'' +
				", passengerType='" + passengerType + '\'' +
				", firstName='" + firstName + '\'' +
				", middleName='" + middleName + '\'' +
				", lastName='" + lastName + '\'' +
				'}';
	}
}
