/*
 * Holds a compartment's dimensions, seats and property data and converts it in both directions for
 * the ksoap2 SOAP stack. The parsing constructor reads a received SoapObject by element name. It
 * parses integers from text, passes arrays to their own constructors and turns the timestamp text
 * into a Date through OPSHelper. For sending, getPropertyCount, getProperty and getPropertyInfo
 * share one index from 0 to 11, and the timestamp goes out as text formatted with OPSHelper's
 * date-time format.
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
 * 
 * The CompartmentInfo data contract
 *
 */
public class OPSCompartmentInfo extends AttributeContainer implements KvmSerializable, Serializable {	
	
	public String CompartmentDesignator;
	/**
	 * Integer fields stay null when absent, and getProperty turns a null into an omitted element
	 * rather than 0.
	 */
	public Integer Deck;
	public Integer Length;
	public Integer Width;
	public Integer AvailableUnits;
	public Integer Orientation;
	public Integer Sequence;
	/**
	 * Array fields start empty, so a compartment with no Seats or property elements still exposes
	 * non-null, empty collections.
	 */
	public OPSArrayOfSeatInfo Seats = new OPSArrayOfSeatInfo();
	public OPSArrayOfEquipmentProperty PropertyList = new OPSArrayOfEquipmentProperty();
	public OPSArrayOfunsignedInt PropertyBits = new OPSArrayOfunsignedInt();
	public OPSArrayOfint PropertyInts = new OPSArrayOfint();
	public Date PropertyTimestamp;
	public OPSCompartmentInfo() {}	
	/**
	 * Parses the same way as the check-in response: a null node leaves the defaults, matching is
	 * by element name, unknown names are ignored and a repeated name overwrites.
	 */
	public OPSCompartmentInfo(Object obj, OPSExtendedSoapSerializationEnvelope __envelope) {		
		if(obj == null) {
			return;
		}
		// Throws ClassCastException if the node is not an AttributeContainer; a container that is
		// not a SoapObject fills nothing.
		AttributeContainer inObj=(AttributeContainer)obj;
		if(inObj instanceof SoapObject)		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();			
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj2 = info.getValue();
				if (info.name.equals("CompartmentDesignator"))
				{
				// A SoapPrimitive must match the class exactly; an already-decoded String is also
				// accepted, and anything else leaves the field null.
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							CompartmentDesignator = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 CompartmentDesignator = (String)obj2;
					 }
				}
				else if (info.name.equals("Deck"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							// Deck, Length, Width, AvailableUnits, Orientation and Sequence all
							// parse decimal text, so "2" becomes 2, while non-numeric text throws
							// NumberFormatException out of the constructor.
							Deck = Integer.parseInt(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Integer) {
						 Deck = (Integer)obj2;
					 }
				}
				else if (info.name.equals("Length"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							Length = Integer.parseInt(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Integer) {
						 Length = (Integer)obj2;
					 }
				}
				else if (info.name.equals("Width"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							Width = Integer.parseInt(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Integer) {
						 Width = (Integer)obj2;
					 }
				}
				else if (info.name.equals("AvailableUnits"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							AvailableUnits = Integer.parseInt(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Integer) {
						 AvailableUnits = (Integer)obj2;
					 }
				}
				else if (info.name.equals("Orientation"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							Orientation = Integer.parseInt(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Integer) {
						 Orientation = (Integer)obj2;
					 }
				}
				else if (info.name.equals("Sequence"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							Sequence = Integer.parseInt(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Integer) {
						 Sequence = (Integer)obj2;
					 }
				}
				else if (info.name.equals("Seats"))
				{
					Object j1=obj2;						
						// Each array constructor gets the raw value and replaces the default empty
						// instance, even when the value is null.
						Seats = new OPSArrayOfSeatInfo(j1, __envelope);
				}
				else if (info.name.equals("PropertyList"))
				{
					Object j1=obj2;						
						PropertyList = new OPSArrayOfEquipmentProperty(j1, __envelope);
				}
				else if (info.name.equals("PropertyBits"))
				{
					Object j1=obj2;						
						PropertyBits = new OPSArrayOfunsignedInt(j1, __envelope);
				}
				else if (info.name.equals("PropertyInts"))
				{
					Object j1=obj2;						
						PropertyInts = new OPSArrayOfint(j1, __envelope);
				}
				else if (info.name.equals("PropertyTimestamp"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							// The timestamp text is converted by OPSHelper.ConvertFromWebService;
							// a Date already decoded by the envelope is taken as is in the branch
							// below.
							PropertyTimestamp = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Date) {
						 PropertyTimestamp = (Date)obj2;
					 }
				}
			}
			}
		}

	@Override
	public Object getProperty(int arg0) {
		// Indices 0 to 11 follow declaration order; null fields yield NullSkip, and an
		// out-of-range index yields null. Only index 11 transforms its value: the Date is
		// formatted to text with OPSHelper.getDateTimeFormat() before sending.
		return arg0==0?(CompartmentDesignator!=null?CompartmentDesignator:SoapPrimitive.NullSkip):arg0==1?(Deck!=null?Deck:SoapPrimitive.NullSkip):arg0==2?(Length!=null?Length:SoapPrimitive.NullSkip):arg0==3?(Width!=null?Width:SoapPrimitive.NullSkip):arg0==4?(AvailableUnits!=null?AvailableUnits:SoapPrimitive.NullSkip):arg0==5?(Orientation!=null?Orientation:SoapPrimitive.NullSkip):arg0==6?(Sequence!=null?Sequence:SoapPrimitive.NullSkip):arg0==7?(Seats!=null?Seats:SoapPrimitive.NullSkip):arg0==8?(PropertyList!=null?PropertyList:SoapPrimitive.NullSkip):arg0==9?(PropertyBits!=null?PropertyBits:SoapPrimitive.NullSkip):arg0==10?(PropertyInts!=null?PropertyInts:SoapPrimitive.NullSkip):arg0==11?(PropertyTimestamp!=null?OPSHelper.getDateTimeFormat().format(PropertyTimestamp):SoapPrimitive.NullSkip):null;
	}

	@Override
	public int getPropertyCount() {
		// Twelve, matching indices 0 to 11 in getProperty and getPropertyInfo.
		return 12;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable __table, PropertyInfo info) {
		// Fields here are written in the Booking data-contract namespace, whereas the check-in
		// response writes its fields in the Operation namespace.
		if (index ==0)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="CompartmentDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==1)
		{
			info.type=PropertyInfo.INTEGER_CLASS;
			info.name="Deck";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==2)
		{
			info.type=PropertyInfo.INTEGER_CLASS;
			info.name="Length";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==3)
		{
			info.type=PropertyInfo.INTEGER_CLASS;
			info.name="Width";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==4)
		{
			info.type=PropertyInfo.INTEGER_CLASS;
			info.name="AvailableUnits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==5)
		{
			info.type=PropertyInfo.INTEGER_CLASS;
			info.name="Orientation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==6)
		{
			info.type=PropertyInfo.INTEGER_CLASS;
			info.name="Sequence";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==7)
		{
			info.type=PropertyInfo.VECTOR_CLASS;
			info.name="Seats";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==8)
		{
			info.type=PropertyInfo.VECTOR_CLASS;
			info.name="PropertyList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==9)
		{
			info.type=PropertyInfo.VECTOR_CLASS;
			info.name="PropertyBits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==10)
		{
			info.type=PropertyInfo.VECTOR_CLASS;
			info.name="PropertyInts";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index ==11)
		{
			// The timestamp is declared as a string because getProperty sends it as formatted
			// text, not as a Date.
			info.type=PropertyInfo.STRING_CLASS;
			info.name="PropertyTimestamp";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Has no body; values arrive only through the parsing constructor, and calls here change
	 * nothing.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
	
}
