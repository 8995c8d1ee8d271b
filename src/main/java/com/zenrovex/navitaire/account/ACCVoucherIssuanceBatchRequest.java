/*
 * Maps a voucher issuance batch request to and from a ksoap2 SOAP object. The constructor first
 * lets the parent message read its share of an incoming SoapObject. It then walks every property
 * and copies each one whose name matches one of the 23 fields, turning text primitives into the
 * field's type. For output, getPropertyCount, getProperty and getPropertyInfo place these 23
 * fields after the parent's properties, at indexes count+0 to count+22, where count is the
 * parent's property count. All three methods must keep the same order, and a null field is handed
 * out as SoapPrimitive.NullSkip instead of a value.
 */
package com.zenrovex.navitaire.account;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends the parent message so the parent's properties take the lowest indexes and this class's
 * fields follow. KvmSerializable is what lets a ksoap2 envelope read the fields by index through
 * the three property methods below.
 */
public class ACCVoucherIssuanceBatchRequest  extends com.zenrovex.navitaire.account.ACCModifiedMessage implements KvmSerializable, java.io.Serializable
{

	/**
	 * Every field is a boxed or reference type, so null means "not supplied": the constructor
	 * leaves a field null when its element is absent, and getProperty turns null into NullSkip.
	 */
	public  String VoucherBasisCode;
	public  Long VoucherIssuanceID;
	public  String IssuanceReasonCode;
	public  String Note;
	public  String CurrencyCode;
	/**
	 * Parsed from text with new BigDecimal, so the scale of the incoming text is kept; "12.50"
	 * stays at scale 2, and toString sends it back as "12.50".
	 */
	public  java.math.BigDecimal Amount;
	/**
	 * Filled through ACCHelper.ConvertFromWebService on input and written with
	 * ACCHelper.getDateTimeFormat on output, so both directions depend on that helper's date
	 * format.
	 */
	public  java.util.Date ExpirationDate;
	public  String InventorySegmentKey;
	public  String Password;
	public  String RecordLocator;
	public  String LastName;
	public  String FirstName;
	public  Long PersonID;
	/**
	 * Parsed with Integer.parseInt, so text outside the int range or with a decimal point throws
	 * instead of being stored.
	 */
	public  Integer NumberOfVouchersRequested;
	public  String DepartureStation;
	public  String ArrivalStation;
	public  String CarrierCode;
	public  java.util.Date DepartureDate;
	public  String FlightNumber;
	public  String OpSuffix;
	public  String CustomerNumber;
	/**
	 * Parsed with new Boolean(String), which yields true only for "true" in any letter case; "1"
	 * or "yes" become false rather than failing.
	 */
	public  Boolean SendFiles;
	public  String SSRCode;


 
	/**
	 * Leaves every field null, for callers that fill the public fields directly before
	 * serialising.
	 */
	public ACCVoucherIssuanceBatchRequest()
	{
	}

	/**
	 * Builds the request from a parsed SOAP response or request body. Fields whose element is
	 * missing, null or of an unexpected type stay null.
	 */
	public ACCVoucherIssuanceBatchRequest(Object soapObject,ACCExtendedSoapSerializationEnvelope envelope)
    {
        // Runs before anything else so the parent can read its own properties from the same
        // object; this class then scans all properties again and simply ignores names it does not
        // own.
        super(soapObject,envelope);
        
        // A null input yields a request whose fields are all null, after the parent has also seen
        // the null.
        if (soapObject == null)
            return;

        // The cast throws ClassCastException if the argument is not an AttributeContainer, so
        // callers must pass ksoap2 objects.
        AttributeContainer inObj = (AttributeContainer) soapObject;
        SoapObject so;
        // An AttributeContainer that is not a SoapObject has no indexed properties to read, so the
        // fields are left null.
        if (inObj instanceof SoapObject)
            so = (SoapObject) inObj;
        else
            return;

        // Properties are read by position, and each name is matched on its own, so element order
        // in the message does not matter.
        int propCount = so.getPropertyCount();
         
        // Each property is tested against the names in turn. An unknown name matches nothing and
        // is skipped. A repeated name overwrites the earlier value, so the last occurrence wins.
        for (int i = 0; i < propCount; i++)
        {
            // The PropertyInfo carries both the element name used for matching and the value.
            PropertyInfo pi = so.getPropertyInfo(i);
            // The value may be null for an empty or nil element. Every branch checks for null
            // before use, so such a property leaves its field unchanged.
            final Object objProp = pi.getValue();
            
           // Each branch first accepts a SoapPrimitive, which holds the element's text, and
           // converts it. Otherwise it accepts a value that is already of the field's Java type
           // and assigns it as is.
           if (pi.name.equals("VoucherBasisCode"))
           {
               // The test is on the exact class, so a subclass of SoapPrimitive skips this branch
               // and falls to the instanceof check, where it matches only if it is also a String.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 // This guards against a primitive whose text is null; in that case the field is
                 // left as it was.
                 if ( j2.toString() != null)
                 { VoucherBasisCode=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   VoucherBasisCode = (String )objProp;
               }
           }
           else
           if (pi.name.equals("VoucherIssuanceID"))
           {
               // Text such as "4711" becomes 4711L. Text that is not a valid long, including an
               // empty string or "12.0", throws NumberFormatException out of the constructor.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { VoucherIssuanceID=new Long( j2.toString());}
               }
               else if (objProp != null && objProp instanceof Long )
               {
                   VoucherIssuanceID = (Long )objProp;
               }
           }
           else
           if (pi.name.equals("IssuanceReasonCode"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { IssuanceReasonCode=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   IssuanceReasonCode = (String )objProp;
               }
           }
           else
           if (pi.name.equals("Note"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { Note=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   Note = (String )objProp;
               }
           }
           else
           if (pi.name.equals("CurrencyCode"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { CurrencyCode=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   CurrencyCode = (String )objProp;
               }
           }
           else
           if (pi.name.equals("Amount"))
           {
               // BigDecimal parsing accepts plain and exponent forms; "1E+3" gives a value of 1000
               // with scale -3. Text that is not a number throws NumberFormatException.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { Amount=new java.math.BigDecimal(j2.toString());}
               }
               else if (objProp != null && objProp instanceof  java.math.BigDecimal)
               {
                   Amount = ( java.math.BigDecimal)objProp;
               }
           }
           else
           if (pi.name.equals("ExpirationDate"))
           {
               // Date text is handed whole to ACCHelper.ConvertFromWebService, so whatever it
               // returns, including null, is what the field holds.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { ExpirationDate=ACCHelper.ConvertFromWebService(j2.toString());}
               }
               else if (objProp != null && objProp instanceof  java.util.Date)
               {
                   ExpirationDate = ( java.util.Date)objProp;
               }
           }
           else
           if (pi.name.equals("InventorySegmentKey"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { InventorySegmentKey=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   InventorySegmentKey = (String )objProp;
               }
           }
           else
           if (pi.name.equals("Password"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { Password=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   Password = (String )objProp;
               }
           }
           else
           if (pi.name.equals("RecordLocator"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { RecordLocator=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   RecordLocator = (String )objProp;
               }
           }
           else
           if (pi.name.equals("LastName"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { LastName=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   LastName = (String )objProp;
               }
           }
           else
           if (pi.name.equals("FirstName"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { FirstName=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   FirstName = (String )objProp;
               }
           }
           else
           if (pi.name.equals("PersonID"))
           {
               // Same long conversion as VoucherIssuanceID: "987654321" becomes 987654321L, and
               // non-numeric text aborts the constructor with NumberFormatException.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { PersonID=new Long( j2.toString());}
               }
               else if (objProp != null && objProp instanceof Long )
               {
                   PersonID = (Long )objProp;
               }
           }
           else
           if (pi.name.equals("NumberOfVouchersRequested"))
           {
               // "3" becomes 3, while "3.0" or a value above 2147483647 throws
               // NumberFormatException.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { NumberOfVouchersRequested=Integer.parseInt(j2.toString());}
               }
               else if (objProp != null && objProp instanceof Integer )
               {
                   NumberOfVouchersRequested = (Integer )objProp;
               }
           }
           else
           if (pi.name.equals("DepartureStation"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { DepartureStation=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   DepartureStation = (String )objProp;
               }
           }
           else
           if (pi.name.equals("ArrivalStation"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { ArrivalStation=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   ArrivalStation = (String )objProp;
               }
           }
           else
           if (pi.name.equals("CarrierCode"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { CarrierCode=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   CarrierCode = (String )objProp;
               }
           }
           else
           if (pi.name.equals("DepartureDate"))
           {
               // Uses the same helper as ExpirationDate, so both dates follow one text format.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { DepartureDate=ACCHelper.ConvertFromWebService(j2.toString());}
               }
               else if (objProp != null && objProp instanceof  java.util.Date)
               {
                   DepartureDate = ( java.util.Date)objProp;
               }
           }
           else
           if (pi.name.equals("FlightNumber"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { FlightNumber=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   FlightNumber = (String )objProp;
               }
           }
           else
           if (pi.name.equals("OpSuffix"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { OpSuffix=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   OpSuffix = (String )objProp;
               }
           }
           else
           if (pi.name.equals("CustomerNumber"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { CustomerNumber=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   CustomerNumber = (String )objProp;
               }
           }
           else
           if (pi.name.equals("SendFiles"))
           {
               // Any text other than a case-insensitive "true" becomes Boolean.FALSE, so a
               // malformed flag reads as false instead of raising an error.
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { SendFiles=new Boolean( j2.toString());}
               }
               else if (objProp != null && objProp instanceof Boolean )
               {
                   SendFiles = (Boolean )objProp;
               }
           }
           else
           if (pi.name.equals("SSRCode"))
           {
               if (objProp != null && objProp.getClass().equals(SoapPrimitive.class))
               {
                 SoapPrimitive j2 =(SoapPrimitive) objProp;
                 if ( j2.toString() != null)
                 { SSRCode=j2.toString();}
               }
               else if (objProp != null && objProp instanceof String )
               {
                   SSRCode = (String )objProp;
               }
           }
        }
    }
	


	/**
	 * Returns the value for one index in the serialisation order. Indexes below the parent's count
	 * belong to the parent. The next 23 map to the fields in declaration order. Amount is sent as
	 * its toString text, and the two dates go out as text formatted by
	 * ACCHelper.getDateTimeFormat.
	 */
	@Override
    public Object getProperty(int paramInt) {
        // The parent's count is read on each call, so this class's indexes shift if the parent
        // gains or loses properties; the other two methods compute the same offset.
        int count = super.getPropertyCount();


        // With a parent count of 2, indexes 0 and 1 go to the parent, index 2 is VoucherBasisCode
        // and index 24 is SSRCode.
        if (paramInt < count) 
            return super.getProperty(paramInt);

        // A null field returns SoapPrimitive.NullSkip, a ksoap2 marker value, so that the element
        // is left out rather than written empty.
        if (paramInt == count + 0)
    		return this.VoucherBasisCode != null ? this.VoucherBasisCode : SoapPrimitive.NullSkip;

        else if (paramInt == count + 1)
		return this.VoucherIssuanceID != null ? this.VoucherIssuanceID : SoapPrimitive.NullSkip;

        else if (paramInt == count + 2)
		return this.IssuanceReasonCode != null ? this.IssuanceReasonCode : SoapPrimitive.NullSkip;

        else if (paramInt == count + 3)
		return this.Note != null ? this.Note : SoapPrimitive.NullSkip;

        else if (paramInt == count + 4)
		return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;

        else if (paramInt == count + 5)
		return this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip;

        else if (paramInt == count + 6)
		return this.ExpirationDate != null ? ACCHelper.getDateTimeFormat().format(this.ExpirationDate) : SoapPrimitive.NullSkip;

        else if (paramInt == count + 7)
		return this.InventorySegmentKey != null ? this.InventorySegmentKey : SoapPrimitive.NullSkip;

        else if (paramInt == count + 8)
		return this.Password != null ? this.Password : SoapPrimitive.NullSkip;

        else if (paramInt == count + 9)
		return this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip;

        else if (paramInt == count + 10)
		return this.LastName != null ? this.LastName : SoapPrimitive.NullSkip;

        else if (paramInt == count + 11)
		return this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip;

        else if (paramInt == count + 12)
		return this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip;

        else if (paramInt == count + 13)
		return this.NumberOfVouchersRequested != null ? this.NumberOfVouchersRequested : SoapPrimitive.NullSkip;

        else if (paramInt == count + 14)
		return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;

        else if (paramInt == count + 15)
		return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;

        else if (paramInt == count + 16)
		return this.CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip;

        else if (paramInt == count + 17)
		return this.DepartureDate != null ? ACCHelper.getDateTimeFormat().format(this.DepartureDate) : SoapPrimitive.NullSkip;

        else if (paramInt == count + 18)
		return this.FlightNumber != null ? this.FlightNumber : SoapPrimitive.NullSkip;

        else if (paramInt == count + 19)
		return this.OpSuffix != null ? this.OpSuffix : SoapPrimitive.NullSkip;

        else if (paramInt == count + 20)
		return this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip;

        else if (paramInt == count + 21)
		return this.SendFiles != null ? this.SendFiles : SoapPrimitive.NullSkip;

        else if (paramInt == count + 22)
		return this.SSRCode != null ? this.SSRCode : SoapPrimitive.NullSkip;

        // Indexes past count+22 are passed to the parent, so its handling decides what an
        // out-of-range index returns.
        return super.getProperty(paramInt);
    }


    /**
     * Reports how many indexes the envelope should walk; the serialiser uses this to size its loop
     * over getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {

        // The 23 must equal the number of field indexes handled in getProperty and
        // getPropertyInfo. Adding a field means raising it and adding a branch at the next index
        // in both methods.
        return super.getPropertyCount() + 23;

    }

    /**
     * Describes the element for one index: its name, the wire type and the data-contract
     * namespace. All 23 fields share that namespace. The name set here must match the name the
     * constructor tests for, or a field would serialise but never be read back.
     */
    @Override
    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo paramPropertyInfo) {

         // The same offset as in getProperty, so the description and the value for an index refer
         // to the same field.
         int count = super.getPropertyCount();


        // The blocks use separate ifs rather than else-ifs; the indexes are all different, so at
        // most one block fills the PropertyInfo.
        if (paramInt == count + 0)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "VoucherBasisCode";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           // The ID goes out as LONG_CLASS, which matches getProperty returning the Long itself.
           if (paramInt == count + 1)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.LONG_CLASS;
   		    paramPropertyInfo.name = "VoucherIssuanceID";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 2)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "IssuanceReasonCode";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 3)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "Note";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 4)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "CurrencyCode";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 5)
   	    {
   		    // Declared as STRING_CLASS, not a numeric type, because getProperty returns Amount as
   		    // its toString text.
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "Amount";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 6)
   	    {
   		    // Also STRING_CLASS, because getProperty returns the date already formatted as text.
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "ExpirationDate";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 7)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "InventorySegmentKey";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 8)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "Password";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 9)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "RecordLocator";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 10)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "LastName";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 11)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "FirstName";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 12)
   	    {
   		    // LONG_CLASS here agrees with getProperty returning the Long value directly.
   		    paramPropertyInfo.type = PropertyInfo.LONG_CLASS;
   		    paramPropertyInfo.name = "PersonID";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 13)
   	    {
   		    // INTEGER_CLASS matches the Integer that getProperty returns for the voucher count.
   		    paramPropertyInfo.type = PropertyInfo.INTEGER_CLASS;
   		    paramPropertyInfo.name = "NumberOfVouchersRequested";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 14)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "DepartureStation";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 15)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "ArrivalStation";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 16)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "CarrierCode";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 17)
   	    {
   		    // Text type for the same reason as ExpirationDate: the value is pre-formatted by
   		    // ACCHelper.
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "DepartureDate";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 18)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "FlightNumber";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 19)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "OpSuffix";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 20)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "CustomerNumber";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 21)
   	    {
   		    // BOOLEAN_CLASS, which matches the Boolean that getProperty returns unchanged.
   		    paramPropertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
   		    paramPropertyInfo.name = "SendFiles";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }
           if (paramInt == count + 22)
   	    {
   		    paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
   		    paramPropertyInfo.name = "SSRCode";
   		    paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";

   	    }

 	       // Called for every index, including those just filled here, so whatever the parent sets
 	       // for an index it knows about is applied after these assignments.
 	       super.getPropertyInfo(paramInt, paramHashtable, paramPropertyInfo);
 	   
    }

     

     @Override
     public void setProperty(int arg0, Object arg1) {

      }




}
