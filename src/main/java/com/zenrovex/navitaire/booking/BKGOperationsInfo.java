/*
 * Maps flight operations data (gates, notes, statuses, block and flight times, tail number)
 * between ksoap2 SOAP objects and public fields, placed after the properties of BKGStateMessage.
 * The constructor first passes the same input to the superclass constructor, then matches the
 * response's properties by name into the 18 local fields. For writing, getProperty,
 * getPropertyInfo and getPropertyCount number the local fields from offset, which is the
 * superclass's property count, so the local indexes shift if the superclass gains properties.
 * Dates and enums go out as strings and come back in through BKGHelper and the enums' fromString.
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

public class BKGOperationsInfo extends BKGStateMessage implements KvmSerializable, Serializable{

   public String ActualArrivalGate;

   public String ActualDepartureGate;

   /**
    * Times are held as Date, written as text from BKGHelper.getDateTimeFormat and read back
    * through BKGHelper.ConvertFromWebService, so the two must agree for a value to round-trip.
    */
   public Date ActualOffBlockTime;

   public Date ActualOnBlockTime;

   public Date ActualTouchDownTime;

   public Date AirborneTime;

   public String ArrivalGate;

   public String ArrivalNote;

   /**
    * Filled from the wire property named ArrivalStatus; only the field carries the _2 suffix, and
    * getPropertyInfo still reports the name ArrivalStatus.
    */
   public BKGEnums.ArrivalStatus ArrivalStatus_2;

   public String BaggageClaim;

   public String DepartureGate;

   public String DepartureNote;

   /**
    * Read and written as the wire property DepartureStatus, like ArrivalStatus_2.
    */
   public BKGEnums.DepartureStatus DepartureStatus_2;

   public Date ETA;

   public Date ETD;

   public Date STA;

   public Date STD;

   public String TailNumber;

   /**
    * Leaves every field null, for callers that set the fields directly.
    */
   public BKGOperationsInfo() { }

   /**
    * The superclass sees the same input first; then a null input, or one that is not a SoapObject,
    * returns with the local fields still null.
    */
   public BKGOperationsInfo(Object i_obj, BKGExtendedSoapSerializationEnvelope __envelope) {
       super(i_obj,__envelope);
       if ( i_obj == null ) {
           return;
       }
       AttributeContainer inObj;
       // A value that is not an AttributeContainer fails this cast with ClassCastException.
       inObj = (AttributeContainer)i_obj;
       if ( inObj instanceof SoapObject == false ) {
           return;
       }
       SoapObject soapObject = (SoapObject)inObj;
       int size = soapObject.getPropertyCount();
       // Properties whose names match no branch below are skipped, and a repeated name keeps the
       // last value read.
       for ( int i =0; i< size; i++) {
           PropertyInfo propertyInfo=soapObject.getPropertyInfo(i);
           Object j_obj1=propertyInfo.getValue();
           // String fields take either a SoapPrimitive's text or a value that is already a String;
           // anything else, including null, keeps the field unchanged.
           if (propertyInfo.name.equals("ActualArrivalGate")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ActualArrivalGate = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.ActualArrivalGate = (String)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ActualDepartureGate")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ActualDepartureGate = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.ActualDepartureGate = (String)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ActualOffBlockTime")) {
               // Date fields parse the primitive's text with BKGHelper.ConvertFromWebService, or
               // keep a value that already arrives as a Date.
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ActualOffBlockTime = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.ActualOffBlockTime = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ActualOnBlockTime")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ActualOnBlockTime = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.ActualOnBlockTime = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ActualTouchDownTime")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ActualTouchDownTime = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.ActualTouchDownTime = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("AirborneTime")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.AirborneTime = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.AirborneTime = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ArrivalGate")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ArrivalGate = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.ArrivalGate = (String)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ArrivalNote")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ArrivalNote = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.ArrivalNote = (String)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ArrivalStatus")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ArrivalStatus_2 = BKGEnums.ArrivalStatus.fromString(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof BKGEnums.ArrivalStatus ) {
                   this.ArrivalStatus_2 = (BKGEnums.ArrivalStatus)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("BaggageClaim")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.BaggageClaim = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.BaggageClaim = (String)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("DepartureGate")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.DepartureGate = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.DepartureGate = (String)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("DepartureNote")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.DepartureNote = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.DepartureNote = (String)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("DepartureStatus")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.DepartureStatus_2 = BKGEnums.DepartureStatus.fromString(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof BKGEnums.DepartureStatus ) {
                   this.DepartureStatus_2 = (BKGEnums.DepartureStatus)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ETA")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ETA = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.ETA = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("ETD")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.ETD = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.ETD = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("STA")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.STA = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.STA = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("STD")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.STD = BKGHelper.ConvertFromWebService(j_app.toString());
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof Date) {
                   this.STD = (Date)j_obj1;
               }
           }
           else if (propertyInfo.name.equals("TailNumber")) {
               if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                   SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                   if ( j_app.toString() != null ) {
                       this.TailNumber = j_app.toString();
                   }
               }
               else if ( j_obj1 != null && j_obj1 instanceof String ) {
                   this.TailNumber = (String)j_obj1;
               }
           }
       }
   }

   /**
    * Local fields sit at indexes offset to offset+17, and every other index goes to the
    * superclass. For example, if BKGStateMessage reports 3 properties, index 3 is
    * ActualArrivalGate, index 20 is TailNumber, and index 2 goes to super.getProperty(2).
    */
   @Override
   public Object getProperty(int arg0) {
    // Computed on each call, so the indexes follow the superclass's current count.
    int offset = super.getPropertyCount();
    // Null fields give SoapPrimitive.NullSkip, dates are formatted to text and enums are converted
    // with toString; this is why getPropertyInfo types every local index as a string.
    return arg0 == offset+0 ? ActualArrivalGate != null ? ActualArrivalGate : SoapPrimitive.NullSkip :
           arg0 == offset+1 ? ActualDepartureGate != null ? ActualDepartureGate : SoapPrimitive.NullSkip :
           arg0 == offset+2 ? ActualOffBlockTime != null ? BKGHelper.getDateTimeFormat().format(ActualOffBlockTime) : SoapPrimitive.NullSkip:
           arg0 == offset+3 ? ActualOnBlockTime != null ? BKGHelper.getDateTimeFormat().format(ActualOnBlockTime) : SoapPrimitive.NullSkip:
           arg0 == offset+4 ? ActualTouchDownTime != null ? BKGHelper.getDateTimeFormat().format(ActualTouchDownTime) : SoapPrimitive.NullSkip:
           arg0 == offset+5 ? AirborneTime != null ? BKGHelper.getDateTimeFormat().format(AirborneTime) : SoapPrimitive.NullSkip:
           arg0 == offset+6 ? ArrivalGate != null ? ArrivalGate : SoapPrimitive.NullSkip :
           arg0 == offset+7 ? ArrivalNote != null ? ArrivalNote : SoapPrimitive.NullSkip :
           arg0 == offset+8 ? ArrivalStatus_2 != null ? ArrivalStatus_2.toString() : SoapPrimitive.NullSkip :
           arg0 == offset+9 ? BaggageClaim != null ? BaggageClaim : SoapPrimitive.NullSkip :
           arg0 == offset+10 ? DepartureGate != null ? DepartureGate : SoapPrimitive.NullSkip :
           arg0 == offset+11 ? DepartureNote != null ? DepartureNote : SoapPrimitive.NullSkip :
           arg0 == offset+12 ? DepartureStatus_2 != null ? DepartureStatus_2.toString() : SoapPrimitive.NullSkip :
           arg0 == offset+13 ? ETA != null ? BKGHelper.getDateTimeFormat().format(ETA) : SoapPrimitive.NullSkip:
           arg0 == offset+14 ? ETD != null ? BKGHelper.getDateTimeFormat().format(ETD) : SoapPrimitive.NullSkip:
           arg0 == offset+15 ? STA != null ? BKGHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip:
           arg0 == offset+16 ? STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip:
           arg0 == offset+17 ? TailNumber != null ? TailNumber : SoapPrimitive.NullSkip :
           super.getProperty(arg0);
   }

   /**
    * Adds the 18 local properties to the superclass's count: with 3 inherited properties the total
    * is 21, and getProperty must answer every index below that.
    */
   @Override
   public int getPropertyCount() {
       return super.getPropertyCount() + 18;
   }

   /**
    * Sets the name, string type and Booking namespace for local indexes, then always calls the
    * superclass, which describes the indexes below offset.
    */
   @Override
   public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
    // Must match the offset used by getProperty, so that a name and its value land on the same
    // index.
    int offset = super.getPropertyCount();

    if ( index == offset+0 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ActualArrivalGate";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+1 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ActualDepartureGate";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    // ActualOffBlockTime and the other Date fields are declared as strings here because
    // getProperty hands them out already formatted.
    if ( index == offset+2 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ActualOffBlockTime";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+3 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ActualOnBlockTime";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+4 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ActualTouchDownTime";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+5 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "AirborneTime";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+6 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ArrivalGate";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+7 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ArrivalNote";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    // The wire name is ArrivalStatus even though the field is ArrivalStatus_2; the constructor
    // matches on this same name.
    if ( index == offset+8 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ArrivalStatus";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+9 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "BaggageClaim";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+10 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "DepartureGate";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+11 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "DepartureNote";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+12 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "DepartureStatus";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+13 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ETA";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+14 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ETD";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+15 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "STA";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+16 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "STD";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if ( index == offset+17 ) {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "TailNumber";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    // Runs for every index, local ones included, after the checks above.
    super.getPropertyInfo(index,arg1,info);
   }

   /**
    * Ignores its arguments, so values are set only through the parsing constructor or the public
    * fields.
    */
   @Override
   public void setProperty(int arg0, Object arg1) { }

}
