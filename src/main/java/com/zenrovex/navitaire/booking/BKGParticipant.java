/*
 * Maps one booking participant between a SOAP message and plain Java fields through ksoap2's
 * KvmSerializable contract. On the way in, the two-argument constructor walks a deserialized
 * SoapObject child by child, matching each element name to a field. It parses simple values itself
 * and hands the nested requested-field values to the envelope for conversion. On the way out, the
 * serializer asks getPropertyCount for the number of slots, then getPropertyInfo for each slot's
 * name, type and namespace, and getProperty for its value. Those three methods share one fixed
 * index order from 0 to 25, so adding or moving a field means changing all three together.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Callers and the constructor read and write the public fields directly, while the serializer sees
 * them only through the index-based accessors. Declaration order therefore does not matter, but
 * the index order in getProperty and getPropertyInfo does.
 */
public class BKGParticipant extends AttributeContainer
  implements KvmSerializable, Serializable
{
    /**
     * Slot 0; filled from either a SoapPrimitive's text or a value that already arrives as a
     * String.
     */
    public String ParticipantId;
    /**
     * Slot 1; on input it is parsed from the element text with Integer.parseInt.
     */
    public Integer ParticipantSequence;
    /**
     * Slot 2; on input it is built from the element text with the Boolean(String) constructor.
     */
    public Boolean PrimaryFlag;
    
    /**
     * Slots 3 to 22 follow this declaration order, from DocNumber to CompanyName. Each holds a
     * nested object whose conversion is left to envelope.get rather than parsed here.
     */
    public BKGRequestedFieldOfstring DocNumber;
    public BKGRequestedFieldOfstring DocIssuedBy;
    public BKGRequestedFieldOfstring DocTypeCode;
    public BKGRequestedFieldOfstring Title;
    public BKGRequestedFieldOfstring FirstName;
    public BKGRequestedFieldOfstring MiddleName;
    public BKGRequestedFieldOfstring LastName;
    public BKGRequestedFieldOfstring Address1;
    public BKGRequestedFieldOfstring Address2;
    public BKGRequestedFieldOfstring City;
    public BKGRequestedFieldOfstring StateCode;
    public BKGRequestedFieldOfstring ZipCode;
    public BKGRequestedFieldOfstring County;
    public BKGRequestedFieldOfstring CountryCode;
    public BKGRequestedFieldOfstring PhoneHome;
    public BKGRequestedFieldOfstring BusOrRes;
    public BKGRequestedFieldOfstring PhoneFax;
    public BKGRequestedFieldOfstring PhoneWork;
    public BKGRequestedFieldOfstring EmailAddress;
    public BKGRequestedFieldOfstring CompanyName;
    /**
     * Slot 23, the only field converted to BKGRequestedFieldOfdateTime; the constructor and
     * getPropertyInfo both name that class for it.
     */
    public BKGRequestedFieldOfdateTime BirthDate;
    /**
     * Slot 24, still a wrapped string field even though the description next to it is a plain
     * String.
     */
    public BKGRequestedFieldOfstring ParticipantTypeCode;
    /**
     * Slot 25, the last one; it is read the same way as ParticipantId and declared with the
     * library's string type.
     */
    public String ParticipantTypeDescription;

/**
 * Leaves every field null, so getProperty returns NullSkip for all 26 slots until the fields are
 * assigned.
 */
public BKGParticipant() {}

// Fills the fields from a deserialized SOAP object
public BKGParticipant(Object source, BKGExtendedSoapSerializationEnvelope envelope)
  {
    // A null source leaves every field null, which gives the same state as the no-argument
    // constructor.
    if (source != null)
    {
      // The cast throws ClassCastException when source is not an AttributeContainer. An
      // AttributeContainer that is not a SoapObject passes the cast but fills nothing.
      AttributeContainer container = (AttributeContainer)source;
      if ((container instanceof SoapObject))
      {
        SoapObject soapObject = (SoapObject)container;
        // Children are visited in message order, not slot order. A name that matches none of the
        // branches is ignored, and when a name repeats, the later value overwrites the earlier
        // one.
        int size = soapObject.getPropertyCount();
        for (int index = 0; index < size; index++)
        {
          // The child's name picks the branch below, and its value is examined as received.
          PropertyInfo info = soapObject.getPropertyInfo(index);
          Object value = info.getValue();
          if (info.name.equals("ParticipantId"))
          {
            // The test checks the exact class, so a subclass of SoapPrimitive skips this branch.
            // It then also fails the String check, because String is final, and the field stays
            // unset.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
              SoapPrimitive primitive = (SoapPrimitive)value;
              if (primitive.toString() != null) {
                this.ParticipantId = primitive.toString();
              }
            }
            else if ((value != null) && ((value instanceof String)))
            {
              // Covers a value that was delivered as a String rather than wrapped in a
              // SoapPrimitive.
              this.ParticipantId = ((String)value);
            }
          }
          else if (info.name.equals("ParticipantSequence"))
          {
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
              SoapPrimitive primitive = (SoapPrimitive)value;
              if (primitive.toString() != null) {
                // Example: the text "2" becomes Integer 2, while "" or "two" throws
                // NumberFormatException, which propagates out of the constructor to the caller.
                this.ParticipantSequence = Integer.valueOf(Integer.parseInt(primitive.toString()));
              }
            }
            else if ((value != null) && ((value instanceof Integer)))
            {
              // A value of any other type, such as a Long, is ignored, and the field keeps
              // whatever it held before, normally null.
              this.ParticipantSequence = ((Integer)value);
            }
          }
          else if (info.name.equals("PrimaryFlag"))
          {
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
              SoapPrimitive primitive = (SoapPrimitive)value;
              if (primitive.toString() != null) {
                // Only "true" in any letter case gives true. Any other text gives false rather
                // than null, so "True" yields true and "1" yields false.
                this.PrimaryFlag = new Boolean(primitive.toString());
              }
            }
            else if ((value != null) && ((value instanceof Boolean)))
            {
              this.PrimaryFlag = ((Boolean)value);
            }
          }
          else if (info.name.equals("DocNumber"))
          {
            Object raw = value;
            // Unlike the simple fields, this branch makes no null or type check. Whatever the
            // element holds is passed to envelope.get along with the expected class, and the
            // result is cast and stored.
            this.DocNumber = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("DocIssuedBy"))
          {
            Object raw = value;
            this.DocIssuedBy = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("DocTypeCode"))
          {
            Object raw = value;
            this.DocTypeCode = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("Title"))
          {
            Object raw = value;
            this.Title = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("FirstName"))
          {
            Object raw = value;
            this.FirstName = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("MiddleName"))
          {
            Object raw = value;
            this.MiddleName = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("LastName"))
          {
            Object raw = value;
            this.LastName = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("Address1"))
          {
            Object raw = value;
            this.Address1 = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("Address2"))
          {
            Object raw = value;
            this.Address2 = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("City"))
          {
            Object raw = value;
            this.City = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("StateCode"))
          {
            Object raw = value;
            this.StateCode = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("ZipCode"))
          {
            Object raw = value;
            this.ZipCode = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("County"))
          {
            Object raw = value;
            this.County = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("CountryCode"))
          {
            Object raw = value;
            this.CountryCode = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("PhoneHome"))
          {
            Object raw = value;
            this.PhoneHome = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("BusOrRes"))
          {
            Object raw = value;
            this.BusOrRes = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("PhoneFax"))
          {
            Object raw = value;
            this.PhoneFax = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("PhoneWork"))
          {
            Object raw = value;
            this.PhoneWork = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("EmailAddress"))
          {
            Object raw = value;
            this.EmailAddress = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("CompanyName"))
          {
            Object raw = value;
            this.CompanyName = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("BirthDate"))
          {
            Object raw = value;
            // Uses the same delegation as the string fields, but with BKGRequestedFieldOfdateTime
            // as the target class so that the cast matches the field's type.
            this.BirthDate = ((BKGRequestedFieldOfdateTime)envelope.get(raw, BKGRequestedFieldOfdateTime.class));
          }
          else if (info.name.equals("ParticipantTypeCode"))
          {
            Object raw = value;
            this.ParticipantTypeCode = ((BKGRequestedFieldOfstring)envelope.get(raw, BKGRequestedFieldOfstring.class));
          }
          else if (info.name.equals("ParticipantTypeDescription"))
          {
            // Handled like ParticipantId: SoapPrimitive text is tried first, then a plain String,
            // and anything else leaves the field unset.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
              SoapPrimitive primitive = (SoapPrimitive)value;
              if (primitive.toString() != null) {
                this.ParticipantTypeDescription = primitive.toString();
              }
            }
            else if ((value != null) && ((value instanceof String)))
            {
              this.ParticipantTypeDescription = ((String)value);
            }
          }             
        }
      }
    }
  }

/**
 * Returns the value for one slot in the fixed 0 to 25 order shared with getPropertyInfo; for
 * example, index 7 yields FirstName and index 23 yields BirthDate. A null field becomes
 * SoapPrimitive.NullSkip, the library's marker for an element to leave out, instead of an empty
 * element.
 */
@Override
public Object getProperty(int propertyIndex) {
	if (propertyIndex == 0)
	      return this.ParticipantId != null ? this.ParticipantId : SoapPrimitive.NullSkip;
	if (propertyIndex == 1)
	      return this.ParticipantSequence != null ? this.ParticipantSequence : SoapPrimitive.NullSkip;
	if (propertyIndex == 2)
	      return this.PrimaryFlag != null ? this.PrimaryFlag : SoapPrimitive.NullSkip;
	if (propertyIndex == 3)
	      return this.DocNumber != null ? this.DocNumber : SoapPrimitive.NullSkip;
	if (propertyIndex == 4)
	      return this.DocIssuedBy != null ? this.DocIssuedBy : SoapPrimitive.NullSkip;
	if (propertyIndex == 5)
	      return this.DocTypeCode != null ? this.DocTypeCode : SoapPrimitive.NullSkip;
	if (propertyIndex == 6)
	      return this.Title != null ? this.Title : SoapPrimitive.NullSkip;
	if (propertyIndex == 7)
	      return this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip;
	if (propertyIndex == 8)
	      return this.MiddleName != null ? this.MiddleName : SoapPrimitive.NullSkip;
	if (propertyIndex == 9)
	      return this.LastName != null ? this.LastName : SoapPrimitive.NullSkip;
	if (propertyIndex == 10)
	      return this.Address1 != null ? this.Address1 : SoapPrimitive.NullSkip;
	if (propertyIndex == 11)
	      return this.Address2 != null ? this.Address2 : SoapPrimitive.NullSkip;
	if (propertyIndex == 12)
	      return this.City != null ? this.City : SoapPrimitive.NullSkip;
	if (propertyIndex == 13)
	      return this.StateCode != null ? this.StateCode : SoapPrimitive.NullSkip;
	if (propertyIndex == 14)
	      return this.ZipCode != null ? this.ZipCode : SoapPrimitive.NullSkip;
	if (propertyIndex == 15)
	      return this.County != null ? this.County : SoapPrimitive.NullSkip;
	if (propertyIndex == 16)
	      return this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip;
	if (propertyIndex == 17)
	      return this.PhoneHome != null ? this.PhoneHome : SoapPrimitive.NullSkip;
	if (propertyIndex == 18)
	      return this.BusOrRes != null ? this.BusOrRes : SoapPrimitive.NullSkip;
	if (propertyIndex == 19)
	      return this.PhoneFax != null ? this.PhoneFax : SoapPrimitive.NullSkip;
	if (propertyIndex == 20)
	      return this.PhoneWork != null ? this.PhoneWork : SoapPrimitive.NullSkip;
	if (propertyIndex == 21)
	      return this.EmailAddress != null ? this.EmailAddress : SoapPrimitive.NullSkip;
	if (propertyIndex == 22)
	      return this.CompanyName != null ? this.CompanyName : SoapPrimitive.NullSkip;
	if (propertyIndex == 23)
	      return this.BirthDate != null ? this.BirthDate : SoapPrimitive.NullSkip;
	if (propertyIndex == 24)
	      return this.ParticipantTypeCode != null ? this.ParticipantTypeCode : SoapPrimitive.NullSkip;
	if (propertyIndex == 25)
	      return this.ParticipantTypeDescription != null ? this.ParticipantTypeDescription : SoapPrimitive.NullSkip;      
	   // Reached only for an index below 0 or above 25, because each index in range returns
	   // earlier.
	   return null;
	}

/**
 * Must equal the number of slots that getProperty and getPropertyInfo handle. A larger count would
 * ask for slots that return null with an unfilled PropertyInfo, and a smaller one would silently
 * drop trailing fields such as ParticipantTypeDescription.
 */
@Override
public int getPropertyCount() {
  return 26;
}

/**
 * Describes one slot by writing its element name, Java type and namespace into the caller's
 * PropertyInfo; the Hashtable argument is not read. The checks are separate ifs rather than an
 * else chain, but each index matches only one of them. An index outside 0 to 25 leaves
 * propertyInfo exactly as it was passed in.
 */
@Override
public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {
	if (propertyIndex == 0)
	{
	  propertyInfo.type = PropertyInfo.STRING_CLASS;
	  propertyInfo.name = "ParticipantId";
	  // All 26 slots qualify their element with this same namespace.
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}
	if (propertyIndex == 1)
	{
	  // The declared type must agree with what getProperty returns at the same index, here an
	  // Integer for slot 1.
	  propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	  propertyInfo.name = "ParticipantSequence";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 2)
	{
	  propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
	  propertyInfo.name = "PrimaryFlag";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 3)
	{
	  // The wrapped fields name their own classes rather than a library primitive type, so the
	  // serializer treats them as nested objects and reads them through their own accessors.
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "DocNumber";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 4)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "DocIssuedBy";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 5)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "DocTypeCode";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 6)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "Title";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 7)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "FirstName";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 8)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "MiddleName";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 9)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "LastName";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 10)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "Address1";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 11)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "Address2";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 12)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "City";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 13)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "StateCode";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 14)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "ZipCode";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 15)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "County";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 16)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "CountryCode";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 17)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "PhoneHome";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 18)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "BusOrRes";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 19)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "PhoneFax";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 20)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "PhoneWork";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 21)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "EmailAddress";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 22)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "CompanyName";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 23)
	{
	  // Slot 23 is the only one typed as BKGRequestedFieldOfdateTime, which matches the BirthDate
	  // branch in the constructor.
	  propertyInfo.type = BKGRequestedFieldOfdateTime.class;
	  propertyInfo.name = "BirthDate";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 24)
	{
	  propertyInfo.type = BKGRequestedFieldOfstring.class;
	  propertyInfo.name = "ParticipantTypeCode";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	if (propertyIndex == 25)
	{
	  // This is the highest slot; index 25 is why getPropertyCount returns 26.
	  propertyInfo.type = PropertyInfo.STRING_CLASS;
	  propertyInfo.name = "ParticipantTypeDescription";
	  propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	}

/**
 * Assignment by index changes nothing. Fields are filled only by the two-argument constructor or
 * by direct assignment to the public members.
 */
@Override
public void setProperty(int propertyIndex, Object arg1) {
}
  

}
