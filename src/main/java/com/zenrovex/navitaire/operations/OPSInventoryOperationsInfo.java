/*
 * Converts a SOAP element describing a flight leg's gates, city names, notes, statuses, timestamps
 * and tail number into public fields, and offers the same fields back to ksoap2 for sending. The
 * two-argument constructor walks the properties of an incoming SoapObject by name, turning
 * primitive text into String, Date (through OPSHelper.ConvertFromWebService) or enum values. It
 * passes the InventoryLegComments element, with the same envelope, to its own array type. For
 * output, ksoap2 calls getPropertyCount and then getPropertyInfo and getProperty for each index
 * from 0 to 20, so both methods must keep the same index-to-field order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer and implements KvmSerializable so that ksoap2 can read and write the
 * object by property index. Serializable lets the populated fields be serialized with standard
 * Java serialization.
 */
public class OPSInventoryOperationsInfo extends AttributeContainer implements KvmSerializable, Serializable
 {

	// ***** INSTANCE FIELDS *****************************************
	
	public String ActualArrivalGate;
	public String ActualDepartureGate;
	public Date ActualOffBlockTime;
	public Date ActualOnBlockTime;
	public Date ActualTouchDownTime;
	public Date AirborneTime;
	public String ArrivalCityName;
	public String ArrivalGate;
	public String ArrivalNote;
	/**
	 * Filled from the wire element named "ArrivalStatus", not from a name matching the field.
	 * Renaming the field does not change what is read or written.
	 */
	public OPSEnums.ArrivalStatus ArrivalStatus_2;
	public String BaggageClaim;
	public String DepartureCityName;
	public String DepartureGate;
	public String DepartureNote;
	/**
	 * Filled from the wire element "DepartureStatus". As with ArrivalStatus_2, the wire name and
	 * the field name differ.
	 */
	public OPSEnums.DepartureStatus DepartureStatus_2;
	public Date ETA;
	public Date ETD;
	public Date STA;
	public Date STD;
	/**
	 * Starts as an empty array, so a default-constructed object returns this array at index 19
	 * instead of NullSkip. The SOAP constructor replaces it only when an InventoryLegComments
	 * element appears.
	 */
	public OPSArrayOfInventoryLegOpComment InventoryLegComments = new OPSArrayOfInventoryLegOpComment();
	public String TailNumber;


	
	
	// ***** CONSTRUCTOR *********************************************
	
	public OPSInventoryOperationsInfo()
	 {}


	/**
	 * A null SourceObject leaves every field at its default. A non-null object that is not an
	 * AttributeContainer makes the cast below throw ClassCastException. An AttributeContainer that
	 * is not a SoapObject is accepted but copies nothing.
	 */
	public OPSInventoryOperationsInfo(final Object SourceObject, final OPSExtendedSoapSerializationEnvelope envelope)
	 {
		
		if (SourceObject != null)
		 {
		
			AttributeContainer inObj = (AttributeContainer) SourceObject;
			
			if (inObj instanceof SoapObject)
			 {
				
				SoapObject soapObject = (SoapObject)inObj;
				// The count is read once before the loop. Each index from 0 to size-1 is then
				// visited in document order.
				int size = soapObject.getPropertyCount();
				
				// Element names are matched exactly and case-sensitively, and names not listed
				// here are skipped silently. If a name repeats, every occurrence is processed, so
				// for a scalar field the last usable value wins.
				for (int i = 0; i < size; i++)
				 {
					
					PropertyInfo info = soapObject.getPropertyInfo(i);
					Object value = info.getValue();
					
					if (info.name.equals("ActualArrivalGate"))
					 {
						 // Two input shapes are accepted: a SoapPrimitive holding text, or a value
						 // already typed as String. Any other type, or null, leaves the field as
						 // it was.
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							// The field takes the primitive's string form. An element that is
							// present but empty still sets the field, to whatever text the
							// primitive reports.
							if (j.toString() != null) ActualArrivalGate = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							ActualArrivalGate = (String)value;
						  }
					 }
					 
					else if (info.name.equals("ActualDepartureGate"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) ActualDepartureGate = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							ActualDepartureGate = (String)value;
						  }
					 }
					 
					else if (info.name.equals("ActualOffBlockTime"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							// Date elements arrive as text, and the string goes to
							// OPSHelper.ConvertFromWebService for parsing. A value that is already
							// a java.util.Date, as in the next branch, is stored as is.
							if (j.toString() != null) ActualOffBlockTime = OPSHelper.ConvertFromWebService(j.toString());
						  }
						 else if (value != null && value instanceof Date)
						  {
							ActualOffBlockTime = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("ActualOnBlockTime"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) ActualOnBlockTime = OPSHelper.ConvertFromWebService(j.toString());
						  }
						 else if (value != null && value instanceof Date)
						  {
							ActualOnBlockTime = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("ActualTouchDownTime"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) ActualTouchDownTime = OPSHelper.ConvertFromWebService(j.toString());
						  }
						 else if (value != null && value instanceof Date)
						  {
							ActualTouchDownTime = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("AirborneTime"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) AirborneTime = OPSHelper.ConvertFromWebService(j.toString());
						  }
						 else if (value != null && value instanceof Date)
						  {
							AirborneTime = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("ArrivalCityName"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) ArrivalCityName = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							ArrivalCityName = (String)value;
						  }
					 }
					 
					else if (info.name.equals("ArrivalGate"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) ArrivalGate = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							ArrivalGate = (String)value;
						  }
					 }
					 
					else if (info.name.equals("ArrivalNote"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) ArrivalNote = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							ArrivalNote = (String)value;
						  }
					 }
					 
					else if (info.name.equals("ArrivalStatus"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							// Enum text is mapped through OPSEnums.ArrivalStatus.fromString. What
							// an unrecognised string produces depends on that method.
							if (j.toString() != null) ArrivalStatus_2 = OPSEnums.ArrivalStatus.fromString(j.toString());
						  }
						 else if (value != null && value instanceof OPSEnums.ArrivalStatus)
						  {
							// Covers an envelope that has already turned the element into the enum
							// type, so no string conversion is needed.
							ArrivalStatus_2 = (OPSEnums.ArrivalStatus)value;
						  }
					 }
					 
					else if (info.name.equals("BaggageClaim"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) BaggageClaim = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							BaggageClaim = (String)value;
						  }
					 }
					 
					else if (info.name.equals("DepartureCityName"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) DepartureCityName = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							DepartureCityName = (String)value;
						  }
					 }
					 
					else if (info.name.equals("DepartureGate"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) DepartureGate = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							DepartureGate = (String)value;
						  }
					 }
					 
					else if (info.name.equals("DepartureNote"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) DepartureNote = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							DepartureNote = (String)value;
						  }
					 }
					 
					else if (info.name.equals("DepartureStatus"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							// Same pattern as ArrivalStatus, here through
							// OPSEnums.DepartureStatus.fromString.
							if (j.toString() != null) DepartureStatus_2 = OPSEnums.DepartureStatus.fromString(j.toString());
						  }
						 else if (value != null && value instanceof OPSEnums.DepartureStatus)
						  {
							DepartureStatus_2 = (OPSEnums.DepartureStatus)value;
						  }
					 }
					 
					else if (info.name.equals("ETA"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) ETA = OPSHelper.ConvertFromWebService(j.toString());
						  }
						 else if (value != null && value instanceof Date)
						  {
							ETA = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("ETD"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							// Parsed with the same helper as the other timestamp fields. The
							// closing brace of this branch sits on the same line.
							if (j.toString() != null) ETD = OPSHelper.ConvertFromWebService(j.toString());						  }
						 else if (value != null && value instanceof Date)
						  {
							ETD = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("STA"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) STA = OPSHelper.ConvertFromWebService(j.toString());
						  }
						 else if (value != null && value instanceof Date)
						  {
							STA = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("STD"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) STD = OPSHelper.ConvertFromWebService(j.toString());
						  }
						 else if (value != null && value instanceof Date)
						  {
							STD = (Date)value;
						  }
					 }
					 
					else if (info.name.equals("InventoryLegComments"))
					 {

						 // Unlike the scalar branches, there is no null or type check here.
						 // Whatever value the property holds, including null, goes straight to the
						 // array constructor.
						 Object j =(Object)value;
						 // The envelope is passed on so the nested array can build its own
						 // elements with the same serialization context.
						 InventoryLegComments = new OPSArrayOfInventoryLegOpComment(j, envelope);
					 }
					 
					else if (info.name.equals("TailNumber"))
					 {
						 if (value != null && value.getClass().equals(SoapPrimitive.class))
						  {
							SoapPrimitive j =(SoapPrimitive)value;
							
							if (j.toString() != null) TailNumber = j.toString();
						  }
						 else if (value != null && value instanceof String)
						  {
							TailNumber = (String)value;
						  }
					 }				
					
				 }
			 }
		 }
	 }

	
		
	// ***** OVERRIDES ***********************************************
	
	@Override
	public Object getProperty(int arg0)
	 {
	
		// Each index returns the field in wire form. Strings come back as they are, Dates are
		// formatted with OPSHelper.getDateTimeFormat(), enums through toString(), and the comment
		// array as an object. For example, index 2 with ActualOffBlockTime set returns its
		// formatted text, but with the field null it returns SoapPrimitive.NullSkip, which ksoap2
		// omits from the output. An index outside 0 to 20 returns null.
		if (arg0==0) return this.ActualArrivalGate!=null? this.ActualArrivalGate : SoapPrimitive.NullSkip;
		else if (arg0==1) return this.ActualDepartureGate!=null? this.ActualDepartureGate : SoapPrimitive.NullSkip;
		else if (arg0==2) return this.ActualOffBlockTime!=null? OPSHelper.getDateTimeFormat().format(this.ActualOffBlockTime) : SoapPrimitive.NullSkip;
		else if (arg0==3) return this.ActualOnBlockTime!=null? OPSHelper.getDateTimeFormat().format(this.ActualOnBlockTime) : SoapPrimitive.NullSkip;
		else if (arg0==4) return this.ActualTouchDownTime!=null? OPSHelper.getDateTimeFormat().format(this.ActualTouchDownTime) : SoapPrimitive.NullSkip;
		else if (arg0==5) return this.AirborneTime!=null? OPSHelper.getDateTimeFormat().format(this.AirborneTime) : SoapPrimitive.NullSkip;
		else if (arg0==6) return this.ArrivalCityName!=null? this.ArrivalCityName : SoapPrimitive.NullSkip;
		else if (arg0==7) return this.ArrivalGate!=null? this.ArrivalGate : SoapPrimitive.NullSkip;
		else if (arg0==8) return this.ArrivalNote!=null? this.ArrivalNote : SoapPrimitive.NullSkip;
		else if (arg0==9) return this.ArrivalStatus_2!=null? this.ArrivalStatus_2.toString() : SoapPrimitive.NullSkip;
		else if (arg0==10) return this.BaggageClaim!=null? this.BaggageClaim : SoapPrimitive.NullSkip;
		else if (arg0==11) return this.DepartureCityName!=null? this.DepartureCityName : SoapPrimitive.NullSkip;
		else if (arg0==12) return this.DepartureGate!=null? this.DepartureGate : SoapPrimitive.NullSkip;
		else if (arg0==13) return this.DepartureNote!=null? this.DepartureNote : SoapPrimitive.NullSkip;
		else if (arg0==14) return this.DepartureStatus_2!=null? this.DepartureStatus_2.toString() : SoapPrimitive.NullSkip;
		else if (arg0==15) return this.ETA!=null? OPSHelper.getDateTimeFormat().format(this.ETA) : SoapPrimitive.NullSkip;
		else if (arg0==16) return this.ETD!=null? OPSHelper.getDateTimeFormat().format(this.ETD) : SoapPrimitive.NullSkip;
		else if (arg0==17) return this.STA!=null? OPSHelper.getDateTimeFormat().format(this.STA) : SoapPrimitive.NullSkip;
		else if (arg0==18) return this.STD!=null? OPSHelper.getDateTimeFormat().format(this.STD) : SoapPrimitive.NullSkip;
		else if (arg0==19) return this.InventoryLegComments!=null? this.InventoryLegComments : SoapPrimitive.NullSkip;
		else if (arg0==20) return this.TailNumber!=null? this.TailNumber : SoapPrimitive.NullSkip;
		else return null;
		
	 }


	/**
	 * Must equal the number of indices that getProperty and getPropertyInfo handle. Those are 0
	 * through 20, giving 21. Adding a field means raising this count and extending both methods
	 * with the same index.
	 */
	@Override
	public int getPropertyCount()
	 {

		return 21;
	 }


	/**
	 * Fills the name, namespace and type ksoap2 uses to write the value from getProperty at the
	 * same index. Timestamps and statuses are declared STRING_CLASS because getProperty hands them
	 * over already converted to text. An index outside 0 to 20 leaves info unchanged.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	 {

		// Each index block is a separate if, not an else-if, so every test runs. Only the one
		// whose index matches changes info.
		if (index==0)
		 {
			 // Indices 0 and 1 are the gate strings, which getProperty returns without conversion.
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ActualArrivalGate";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==1)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ActualDepartureGate";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==2)
		 {
			 // Declared as a string, because getProperty index 2 returns the date already
			 // formatted.
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ActualOffBlockTime";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==3)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ActualOnBlockTime";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==4)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ActualTouchDownTime";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==5)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "AirborneTime";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==6)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ArrivalCityName";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==7)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ArrivalGate";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==8)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ArrivalNote";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==9)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 // The name written here is the wire name "ArrivalStatus", which matches the name the
			 // constructor reads, not the field name.
			 info.name = "ArrivalStatus";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==10)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "BaggageClaim";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==11)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "DepartureCityName";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==12)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "DepartureGate";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==13)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "DepartureNote";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==14)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 // The wire name here is likewise "DepartureStatus" rather than the DepartureStatus_2
			 // field name.
			 info.name = "DepartureStatus";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==15)
		 {
			 // Indices 15 to 18 are all timestamps, and each is written as formatted text, just
			 // like indices 2 to 5.
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ETA";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==16)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ETD";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==17)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "STA";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==18)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "STD";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==19)
		 {
			 // The only non-string property. It is declared VECTOR_CLASS so ksoap2 writes the
			 // array returned at index 19 as a nested element with child items.
			 info.type = PropertyInfo.VECTOR_CLASS;
			 info.name = "InventoryLegComments";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }
		if (index==20)
		 {
			 // The last index. It must stay at getPropertyCount() minus one for ksoap2 to write
			 // it.
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "TailNumber";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		 }

	 }

	/**
	 * Index-based writes from ksoap2 land here and leave the fields unchanged. Incoming values
	 * reach this object only through the name-based walk in the SOAP constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1)
	 {
		 
	 }

	 
}
