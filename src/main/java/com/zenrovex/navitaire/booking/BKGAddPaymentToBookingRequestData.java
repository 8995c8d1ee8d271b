/*
 * Converts a request to add a payment to a booking between Java fields and ksoap2 SOAP data, in
 * both directions. The parsing constructor walks the children of a SoapObject and matches each one
 * by element name to a public field. It turns text primitives into enums, numbers, booleans and
 * dates, and hands nested lists and objects to their own array classes or to the envelope. For
 * output, ksoap2's KvmSerializable contract calls getPropertyCount, getPropertyInfo and
 * getProperty. These describe the same 24 fields by fixed index 0 to 23, all in one Booking
 * data-contract namespace, so the index order in both getters and the count must stay in step.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Fields are public and callers set them directly; any field left null makes getProperty return
 * the NullSkip marker in place of a value.
 */
public class BKGAddPaymentToBookingRequestData extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Index 0 on output, sent as the enum's toString text.
	 */
	public BKGEnums.MessageState MessageState;
	/**
	 * Index 1, returned as the Boolean object itself and declared BOOLEAN_CLASS.
	 */
	public Boolean WaiveFee;
	
	/**
	 * Indexes 2 to 14 follow the declaration order from here to Deposit. Enums, QuotedAmount and
	 * Expiration go out as strings, and the numeric IDs and Installments go out as boxed numbers.
	 */
	public BKGEnums.PaymentReferenceType ReferenceType;
	public BKGEnums.RequestPaymentMethodType PaymentMethodType;
	public String PaymentMethodCode;
	public String QuotedCurrencyCode;
	public BigDecimal QuotedAmount;
	public BKGEnums.BookingPaymentStatus Status;
    public Long AccountNumberID;
    public String AccountNumber;
    /**
     * Parsed from text by BKGHelper.ConvertFromWebService and written back with
     * BKGHelper.getDateTimeFormat, so both must use the same pattern for a date to survive a round
     * trip.
     */
    public Date Expiration;
    public Long ParentPaymentID;
    public Integer Installments;
    public String PaymentText;
    public Boolean Deposit;
    
    /**
     * Created empty up front, so unless a caller sets it to null, index 15 returns the list itself
     * even when it has no items, instead of the skip marker. Parsing replaces it only when a
     * PaymentFields element is present.
     */
    public BKGArrayOfPaymentField PaymentFields = new BKGArrayOfPaymentField();
    /**
     * Same rule as PaymentFields, at index 16.
     */
    public BKGArrayOfPaymentAddress PaymentAddresses = new BKGArrayOfPaymentAddress();

	/**
	 * Indexes 17 to 22 are nested objects that stay null unless set in code or parsed through the
	 * envelope. Each is described to ksoap2 with its own class as its type.
	 */
	public BKGAgencyAccount AgencyAccount;
	public BKGCreditShell CreditShell;
	public BKGCreditFile CreditFile;
	public BKGPaymentVoucher PaymentVoucher;
	public BKGThreeDSecureRequest ThreeDSecureRequest;
	public BKGMCCRequest MCCRequest;
	
    /**
     * Index 23, the last one; a new field must take index 24 and raise getPropertyCount to match.
     */
    public String AuthorizationCode;

	/**
	 * Leaves every scalar and nested field null and the two lists empty, for building a request in
	 * code before it is sent.
	 */
	public BKGAddPaymentToBookingRequestData()
	{
	}

	/**
	 * Fills fields from a parsed SOAP node; the envelope is used only for the two lists and the
	 * six nested objects.
	 */
	public BKGAddPaymentToBookingRequestData(Object inObj, BKGExtendedSoapSerializationEnvelope envelope)
	{
		// Null input gives the same state as the no-argument constructor.
		if (inObj == null) return;
		
		// Cast as SoapObject
        final AttributeContainer fromSoap = (AttributeContainer) inObj;
        if (inObj instanceof SoapObject)
        {
        	SoapObject soapObj = (SoapObject) inObj;
        	
        	final int count = soapObj.getPropertyCount();
        	// Children are visited in document order and matched by exact, case-sensitive name.
        	// Unknown names are ignored, and if a name repeats, the later child overwrites the
        	// value from the earlier one.
        	for (int i = 0; i < count; i++)
        	{
        		PropertyInfo tmpProperyInfo = soapObj.getPropertyInfo(i);
        		Object tmpProperty = tmpProperyInfo.getValue();
        		
        		if (tmpProperyInfo.name.equals("MessageState"))
				{
					// Exact class test: only a plain SoapPrimitive takes the text path, and a
					// subclass of SoapPrimitive would not match here.
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.MessageState = BKGEnums.MessageState.fromString(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof BKGEnums.MessageState)
					{
						// Covers a value the envelope has already converted to the field's type. A
						// null value, or a value of any other type, leaves the field untouched, so
						// it keeps its earlier value or stays null.
						this.MessageState = (BKGEnums.MessageState)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("WaiveFee"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.WaiveFee = new Boolean(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof Boolean)
					{
						this.WaiveFee = (Boolean)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("ReferenceType"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.ReferenceType = BKGEnums.PaymentReferenceType.fromString(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof BKGEnums.PaymentReferenceType)
					{
						this.ReferenceType = (BKGEnums.PaymentReferenceType)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("PaymentMethodType"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.PaymentMethodType = BKGEnums.RequestPaymentMethodType.fromString(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof BKGEnums.RequestPaymentMethodType)
					{
						this.PaymentMethodType = (BKGEnums.RequestPaymentMethodType)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("PaymentMethodCode"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.PaymentMethodCode = soapPrimitive.toString();
					}
					else if (tmpProperty != null && tmpProperty instanceof String)
					{
						this.PaymentMethodCode = (String)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("QuotedCurrencyCode"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.QuotedCurrencyCode = soapPrimitive.toString();
					}
					else if (tmpProperty != null && tmpProperty instanceof String)
					{
						this.QuotedCurrencyCode = (String)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("QuotedAmount"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.QuotedAmount = new BigDecimal(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof BigDecimal)
					{
						this.QuotedAmount = (BigDecimal)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("Status"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.Status = BKGEnums.BookingPaymentStatus.fromString(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof BKGEnums.BookingPaymentStatus)
					{
						this.Status = (BKGEnums.BookingPaymentStatus)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("AccountNumberID"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.AccountNumberID = new Long(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof Long)
					{
						this.AccountNumberID = (Long)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("AccountNumber"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.AccountNumber = soapPrimitive.toString();
					}
					else if (tmpProperty != null && tmpProperty instanceof String)
					{
						this.AccountNumber = (String)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("Expiration"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.Expiration = BKGHelper.ConvertFromWebService(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof Date)
					{
						this.Expiration = (Date)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("ParentPaymentID"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.ParentPaymentID = new Long(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof Long)
					{
						this.ParentPaymentID = (Long)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("Installments"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.Installments = Integer.parseInt(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof Integer)
					{
						this.Installments = (Integer)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("PaymentText"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.PaymentText = soapPrimitive.toString();
					}
					else if (tmpProperty != null && tmpProperty instanceof String)
					{
						this.PaymentText = (String)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("Deposit"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.Deposit = new Boolean(soapPrimitive.toString());
					}
					else if (tmpProperty != null && tmpProperty instanceof Boolean)
					{
						this.Deposit = (Boolean)tmpProperty;
					}

				}
        		else if (tmpProperyInfo.name.equals("PaymentFields"))
				{
                    Object j = tmpProperty;
                    // The raw child, null included, goes to the array class's parsing constructor
                    // together with the envelope. The result replaces the empty list built when
                    // the field was initialized.
                    this.PaymentFields = new BKGArrayOfPaymentField(j, envelope);
				}
        		else if (tmpProperyInfo.name.equals("PaymentAddresses"))
				{
                    Object j = tmpProperty;
                    // Same handling as PaymentFields, for the address list.
                    this.PaymentAddresses = new BKGArrayOfPaymentAddress(j, envelope);
				}
        		else if (tmpProperyInfo.name.equals("AgencyAccount"))
				{
                    Object j = tmpProperty;
                    // envelope.get converts the child to the requested class, and the cast assumes
                    // it returns a BKGAgencyAccount.
                    this.AgencyAccount = (BKGAgencyAccount)envelope.get(j, BKGAgencyAccount.class);
				}
        		else if (tmpProperyInfo.name.equals("CreditShell"))
				{
                    Object j = tmpProperty;
                    // Same envelope lookup as AgencyAccount; the four branches after this one
                    // repeat it for their own classes.
                    this.CreditShell = (BKGCreditShell)envelope.get(j, BKGCreditShell.class);
				}
        		else if (tmpProperyInfo.name.equals("CreditFile"))
				{
                    Object j = tmpProperty;
                    this.CreditFile = (BKGCreditFile)envelope.get(j, BKGCreditFile.class);
				}
        		else if (tmpProperyInfo.name.equals("PaymentVoucher"))
				{
                    Object j = tmpProperty;
                    this.PaymentVoucher = (BKGPaymentVoucher)envelope.get(j, BKGPaymentVoucher.class);
				}
        		else if (tmpProperyInfo.name.equals("ThreeDSecureRequest"))
				{
                    Object j = tmpProperty;
                    this.ThreeDSecureRequest = (BKGThreeDSecureRequest)envelope.get(j, BKGThreeDSecureRequest.class);
				}
        		else if (tmpProperyInfo.name.equals("MCCRequest"))
				{
                    Object j = tmpProperty;
                    this.MCCRequest = (BKGMCCRequest)envelope.get(j, BKGMCCRequest.class);
				}
        		else if (tmpProperyInfo.name.equals("AuthorizationCode"))
				{
					if (tmpProperty != null && tmpProperty.getClass().equals(SoapPrimitive.class))
					{
				    	final SoapPrimitive soapPrimitive = (SoapPrimitive)tmpProperty;
				        if (soapPrimitive.toString() != null) //coerce any other objects into string (ToString())
				        	this.AuthorizationCode = soapPrimitive.toString();
					}
					else if (tmpProperty != null && tmpProperty instanceof String)
					{
						this.AuthorizationCode = (String)tmpProperty;
					}

				}
			}
        }
	}

	/**
	 * Returns the value ksoap2 writes at each index. Enums and QuotedAmount come back as toString
	 * text, Expiration as formatted text, other fields as their objects, and any null field as the
	 * NullSkip marker. Example: with only QuotedAmount set to 10.5, index 6 returns "10.5" and
	 * index 4 returns NullSkip.
	 */
	public Object getProperty(int propertyIndex) {
		// The index order here must match getPropertyInfo exactly, since ksoap2 pairs the name and
		// type from that method with the value returned from this one.
		if (propertyIndex == 0)
			return this.MessageState != null ? this.MessageState.toString() : SoapPrimitive.NullSkip;
        else if (propertyIndex == 1)
            return this.WaiveFee != null ? this.WaiveFee : SoapPrimitive.NullSkip;
        else if (propertyIndex == 2)
            return this.ReferenceType != null ? this.ReferenceType.toString() : SoapPrimitive.NullSkip;
        else if (propertyIndex == 3)
            return this.PaymentMethodType != null ? this.PaymentMethodType.toString() : SoapPrimitive.NullSkip;
        else if (propertyIndex == 4)
            return this.PaymentMethodCode != null ? this.PaymentMethodCode : SoapPrimitive.NullSkip;
        else if (propertyIndex == 5)
            return this.QuotedCurrencyCode != null ? this.QuotedCurrencyCode : SoapPrimitive.NullSkip;
        else if (propertyIndex == 6)
            return this.QuotedAmount != null ? this.QuotedAmount.toString() : SoapPrimitive.NullSkip;
        else if (propertyIndex == 7)
            return this.Status != null ? this.Status.toString() : SoapPrimitive.NullSkip;
        else if (propertyIndex == 8)
            return this.AccountNumberID != null ? this.AccountNumberID : SoapPrimitive.NullSkip;
        else if (propertyIndex == 9)
            return this.AccountNumber != null ? this.AccountNumber : SoapPrimitive.NullSkip;
        else if (propertyIndex == 10)
            return this.Expiration != null ? BKGHelper.getDateTimeFormat().format(this.Expiration) : SoapPrimitive.NullSkip;
        else if (propertyIndex == 11)
            return this.ParentPaymentID != null ? this.ParentPaymentID : SoapPrimitive.NullSkip;
        else if (propertyIndex == 12)
            return this.Installments != null ? this.Installments : SoapPrimitive.NullSkip;
        else if (propertyIndex == 13)
            return this.PaymentText != null ? this.PaymentText : SoapPrimitive.NullSkip;
        else if (propertyIndex == 14)
            return this.Deposit != null ? this.Deposit : SoapPrimitive.NullSkip;
        else if (propertyIndex == 15)
            return this.PaymentFields != null ? this.PaymentFields : SoapPrimitive.NullSkip;
        else if (propertyIndex == 16)
            return this.PaymentAddresses != null ? this.PaymentAddresses : SoapPrimitive.NullSkip;
        else if (propertyIndex == 17)
            return this.AgencyAccount != null ? this.AgencyAccount : SoapPrimitive.NullSkip;
        else if (propertyIndex == 18)
            return this.CreditShell != null ? this.CreditShell : SoapPrimitive.NullSkip;
        else if (propertyIndex == 19)
            return this.CreditFile != null ? this.CreditFile : SoapPrimitive.NullSkip;
        else if (propertyIndex == 20)
            return this.PaymentVoucher != null ? this.PaymentVoucher : SoapPrimitive.NullSkip;
        else if (propertyIndex == 21)
            return this.ThreeDSecureRequest != null ? this.ThreeDSecureRequest : SoapPrimitive.NullSkip;
        else if (propertyIndex == 22)
            return this.MCCRequest != null ? this.MCCRequest : SoapPrimitive.NullSkip;
        else if (propertyIndex == 23)
            return this.AuthorizationCode != null ? this.AuthorizationCode : SoapPrimitive.NullSkip;

        // Any index outside 0 to 23 falls through to null.
        return null;
    }
	
    /**
     * Sets how many indexes ksoap2 asks for, so it must be one more than the highest index handled
     * in getProperty and getPropertyInfo.
     */
    public int getPropertyCount() 
    {
        return 24; //this is equal to the number of properties parsed in the constructor
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            // Enum fields are declared STRING_CLASS because getProperty hands them over as text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MessageState";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "WaiveFee";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ReferenceType";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentMethodType";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentMethodCode";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QuotedCurrencyCode";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6)
        {
            // Declared as a string to match the BigDecimal text that getProperty returns.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QuotedAmount";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 8)
        {
            // LONG_CLASS and INTEGER_CLASS here and at indexes 11 and 12 match the boxed numbers
            // that getProperty returns.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "AccountNumberID";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountNumber";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 10)
        {
            // A string here because getProperty formats the Date before returning it.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Expiration";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 11)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ParentPaymentID";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 12)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Installments";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 13)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentText";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 14)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Deposit";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 15)
        {
            // Both lists are declared VECTOR_CLASS, and getProperty returns the list objects for
            // them.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PaymentFields";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 16)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PaymentAddresses";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 17)
        {
            // Nested objects declare their own class as type, matching the objects getProperty
            // returns at indexes 17 to 22.
            info.type = BKGAgencyAccount.class;
            info.name = "AgencyAccount";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 18)
        {
            info.type = BKGCreditShell.class;
            info.name = "CreditShell";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 19)
        {
            info.type = BKGCreditFile.class;
            info.name = "CreditFile";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 20)
        {
            info.type = BKGPaymentVoucher.class;
            info.name = "PaymentVoucher";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 21)
        {
            info.type = BKGThreeDSecureRequest.class;
            info.name = "ThreeDSecureRequest";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 22)
        {
            info.type = BKGMCCRequest.class;
            info.name = "MCCRequest";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 23)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AuthorizationCode";
    		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
    }
    /**
     * Does nothing, so this object gets values only through its public fields or the parsing
     * constructor.
     */
    public void setProperty(int index, Object value)
    {
    	//no setters!
    }

}
