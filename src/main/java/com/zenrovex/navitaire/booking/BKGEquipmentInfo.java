/*
 * Maps one equipment record between a ksoap2 SOAP object tree and Java fields, in both directions.
 * The two-argument constructor reads a received SoapObject. It walks the child properties and
 * matches each one by element name. Text primitives become strings, an Integer, an enum or a Date,
 * and nested arrays go to the matching array wrapper types. For sending, ksoap2 asks
 * getPropertyCount for the field count, then calls getPropertyInfo and getProperty for each index
 * from 0 to 15. Those two methods must keep the same index order, element names and types as each
 * other and as the count.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings( { "rawtypes" } )
public class BKGEquipmentInfo extends AttributeContainer implements KvmSerializable, Serializable
{
  public String ArrivalStation;

  public String DepartureStation;

  public String EquipmentType;

  public String EquipmentTypeSuffix;

  // Boxed so that an absent value stays null and is then left out when serializing, instead of
  // being sent as 0.
  public Integer AvailableUnits;

  // Array fields start as empty wrapper instances, so an object built without these elements, or
  // by the no-argument constructor, still holds non-null arrays; the parsing constructor replaces
  // an instance only when the matching element is present.
  public BKGArrayOfCompartmentInfo Compartments = new BKGArrayOfCompartmentInfo();

  // Filled from and written as the element named EquipmentCategory; the field name differs from
  // the element name.
  public BKGEnums.EquipmentCategory EquipmentCategory_2;

  public BKGArrayOfEquipmentProperty PropertyList = new BKGArrayOfEquipmentProperty();

  public BKGArrayOfunsignedInt PropertyBits = new BKGArrayOfunsignedInt();

  public BKGArrayOfint PropertyInts = new BKGArrayOfint();

  public BKGArrayOfunsignedInt PropertyBitsInUse = new BKGArrayOfunsignedInt();

  public BKGArrayOfunsignedInt PropertyIntsInUse = new BKGArrayOfunsignedInt();

  public BKGArrayOfunsignedInt SSRBitsInUse = new BKGArrayOfunsignedInt();

  public String MarketingCode;

  public String Name;

  // Set from text or from a Date value; while null it is left out of the serialized output.
  public Date PropertyTimestamp;

  public BKGEquipmentInfo() { }

  // Builds the object from a parsed node; the envelope is passed through to the nested array
  // constructors. Elements whose names match no field are ignored, and if a name appears twice the
  // later value wins because each match overwrites the field.
  public BKGEquipmentInfo(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
  {
    // A null node yields an object with only the field defaults: null scalars and empty arrays.
    if (paramObj == null)
      return;
    // Input that is not an AttributeContainer fails here with a ClassCastException; an
    // AttributeContainer that is not a SoapObject is accepted but sets no field.
    AttributeContainer inObj = (AttributeContainer) paramObj;

    if (inObj instanceof SoapObject) {
      SoapObject soapObject = (SoapObject) inObj;
      int size = soapObject.getPropertyCount();
      for (int i = 0; i < size; i++) {
        PropertyInfo info = soapObject.getPropertyInfo(i);
        Object value = info.getValue();
        if (info.name.equals("ArrivalStation")) {
          // The exact-class test means a subclass of SoapPrimitive does not match here and, unless
          // it is a String, is ignored; a null value leaves the field unchanged.
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.ArrivalStation = j.toString();
          }
          else if ((value != null) && ((value instanceof String))) {
            this.ArrivalStation = ((String) value);
          }
        }
        else if (info.name.equals("DepartureStation")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.DepartureStation = j.toString();
          }
          else if ((value != null) && ((value instanceof String))) {
            this.DepartureStation = ((String) value);
          }
        }
        else if (info.name.equals("EquipmentType")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.EquipmentType = j.toString();
          }
          else if ((value != null) && ((value instanceof String))) {
            this.EquipmentType = ((String) value);
          }
        }
        else if (info.name.equals("EquipmentTypeSuffix")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.EquipmentTypeSuffix = j.toString();
          }
          else if ((value != null) && ((value instanceof String))) {
            this.EquipmentTypeSuffix = ((String) value);
          }
        }
        else if (info.name.equals("AvailableUnits")) {
          // The primitive's text is parsed as a decimal int, so "12" gives 12, while empty or
          // non-numeric text such as "12.0" throws NumberFormatException out of the constructor.
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.AvailableUnits = Integer.parseInt(j.toString());
          }
          else if ((value != null) && ((value instanceof Integer))) {
            this.AvailableUnits = ((Integer) value);
          }
        }
        else if (info.name.equals("Compartments")) {
          Object j = value;
          // The array wrapper is built even when the value is null, replacing the empty default
          // with whatever that constructor produces from null.
          this.Compartments = new BKGArrayOfCompartmentInfo(j, __envelope);
        }
        else if (info.name.equals("EquipmentCategory")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            // The text is mapped to an enum constant by BKGEnums.EquipmentCategory.fromString; a
            // value that is already the enum type is taken as is.
            if (j.toString() != null)
              this.EquipmentCategory_2 = BKGEnums.EquipmentCategory.fromString(j.toString());
          }
          else if ((value != null) && ((value instanceof BKGEnums.EquipmentCategory))) {
            this.EquipmentCategory_2 = ((BKGEnums.EquipmentCategory) value);
          }
        }
        else if (info.name.equals("PropertyList")) {
          Object j = value;
          this.PropertyList = new BKGArrayOfEquipmentProperty(j, __envelope);
        }
        else if (info.name.equals("PropertyBits")) {
          Object j = value;
          this.PropertyBits = new BKGArrayOfunsignedInt(j, __envelope);
        }
        else if (info.name.equals("PropertyInts")) {
          Object j = value;
          this.PropertyInts = new BKGArrayOfint(j, __envelope);
        }
        else if (info.name.equals("PropertyBitsInUse")) {
          Object j = value;
          this.PropertyBitsInUse = new BKGArrayOfunsignedInt(j, __envelope);
        }
        else if (info.name.equals("PropertyIntsInUse")) {
          Object j = value;
          this.PropertyIntsInUse = new BKGArrayOfunsignedInt(j, __envelope);
        }
        else if (info.name.equals("SSRBitsInUse")) {
          Object j = value;
          this.SSRBitsInUse = new BKGArrayOfunsignedInt(j, __envelope);
        }
        else if (info.name.equals("MarketingCode")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.MarketingCode = j.toString();
          }
          else if ((value != null) && ((value instanceof String))) {
            this.MarketingCode = ((String) value);
          }
        }
        else if (info.name.equals("Name")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            if (j.toString() != null)
              this.Name = j.toString();
          }
          else if ((value != null) && ((value instanceof String))) {
            this.Name = ((String) value);
          }
        }
        else if (info.name.equals("PropertyTimestamp")) {
          if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
            // Date text is converted by BKGHelper.ConvertFromWebService, while getProperty writes
            // this field back with BKGHelper.getDateTimeFormat, so both helpers must agree on the
            // text layout for a value to survive a round trip.
            if (j.toString() != null)
              this.PropertyTimestamp = BKGHelper.ConvertFromWebService(j.toString());
          }
          else if ((value != null) && ((value instanceof Date))) {
            this.PropertyTimestamp = ((Date) value);
          }
        }
      }
    }
  }

  // Returns the value ksoap2 writes for each index; a null field is replaced by
  // SoapPrimitive.NullSkip so that the element is left out rather than written empty. Indexes
  // outside 0 to 15 return null.
  public Object getProperty(int propertyIndex)
  {
    if (propertyIndex == 0) {
      return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 1) {
      return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 2) {
      return this.EquipmentType != null ? this.EquipmentType : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 3) {
      return this.EquipmentTypeSuffix != null ? this.EquipmentTypeSuffix : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 4) {
      return this.AvailableUnits != null ? this.AvailableUnits : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 5) {
      return this.Compartments != null ? this.Compartments : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 6) {
      // The enum is sent as its toString text, matching the STRING_CLASS type declared for index
      // 6.
      return this.EquipmentCategory_2 != null ? this.EquipmentCategory_2.toString() : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 7) {
      return this.PropertyList != null ? this.PropertyList : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 8) {
      return this.PropertyBits != null ? this.PropertyBits : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 9) {
      return this.PropertyInts != null ? this.PropertyInts : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 10) {
      return this.PropertyBitsInUse != null ? this.PropertyBitsInUse : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 11) {
      return this.PropertyIntsInUse != null ? this.PropertyIntsInUse : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 12) {
      return this.SSRBitsInUse != null ? this.SSRBitsInUse : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 13) {
      return this.MarketingCode != null ? this.MarketingCode : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 14) {
      return this.Name != null ? this.Name : SoapPrimitive.NullSkip;
    }
    if (propertyIndex == 15) {
      // The Date is formatted to text here, which is why getPropertyInfo declares this index as a
      // string.
      return this.PropertyTimestamp != null ? BKGHelper.getDateTimeFormat().format(this.PropertyTimestamp) : SoapPrimitive.NullSkip;
    }

    return null;
  }

  // Must equal the number of indexes handled by getProperty and getPropertyInfo; adding a field
  // means raising this and adding the same index to both methods.
  public int getPropertyCount()
  {
    return 16;
  }

  @SuppressWarnings( { "unchecked" } )
  public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
  {
    if (propertyIndex == 0) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "ArrivalStation";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 1) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "DepartureStation";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 2) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "EquipmentType";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 3) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "EquipmentTypeSuffix";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 4) {
      info.type = PropertyInfo.INTEGER_CLASS;
      info.name = "AvailableUnits";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 5) {
      // Array wrappers are declared as VECTOR_CLASS so ksoap2 treats them as lists rather than
      // single values.
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "Compartments";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 6) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "EquipmentCategory";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 7) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "PropertyList";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 8) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "PropertyBits";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 9) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "PropertyInts";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 10) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "PropertyBitsInUse";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 11) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "PropertyIntsInUse";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 12) {
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "SSRBitsInUse";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 13) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "MarketingCode";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 14) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Name";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if (propertyIndex == 15) {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "PropertyTimestamp";
      info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
  }

  public void setProperty(int index, Object arg1) { }
}
