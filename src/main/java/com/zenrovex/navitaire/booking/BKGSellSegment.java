/*
 * Maps a flight segment being sold between a ksoap2 SOAP object tree and Java fields, on top of
 * the properties handled by BKGStateMessage. The parsing constructor lets the base class read its
 * part first. It then walks every incoming property by name: text fields are copied, date text
 * becomes a Date through BKGHelper, and the nested designators and fare are handed to the
 * envelope. For writing, getPropertyCount, getProperty and getPropertyInfo share one index scheme,
 * in which the base class's properties come first and this class's twelve fields follow in a fixed
 * order. Those three methods must therefore be changed together.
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

public class BKGSellSegment extends BKGStateMessage implements KvmSerializable, Serializable {
	public String ActionStatusCode;
	public String ArrivalStation;
	public String CabinOfService;
	public String ChangeReasonCode;
	public String DepartureStation;
	public String PriorityCode;
	public String SegmentType;
	/**
	 * These Date fields are read from web-service text through BKGHelper.ConvertFromWebService and
	 * written back as text in BKGHelper's date-time format.
	 */
	public Date STA;
	public Date STD;
	public BKGFlightDesignator FlightDesignator;
	public BKGFlightDesignator XrefFlightDesignator;
	public BKGSellFare Fare;

	public BKGSellSegment() {
		super();
	}
	public BKGSellSegment(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope) {
		// The base class reads its own properties from the same source before this constructor
		// looks at the fields below.
		super(paramObj, __envelope);
		// A null source leaves every field null, as the no-argument constructor does. Any other
		// source must be an AttributeContainer, or the cast below throws ClassCastException.
		if (paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer)paramObj;
		// Only a SoapObject carries named child properties, so any other container is accepted but
		// nothing in it is read here.
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0< size;i0++)
			{
				// Names are matched exactly and unknown ones are skipped, and if a name repeats,
				// the last occurrence wins. A value counts as text only when its class is exactly
				// SoapPrimitive or it is a String; anything else leaves the field as it was.
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("ActionStatusCode"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							ActionStatusCode = j.toString();
					} else if( obj!= null && obj instanceof String) {
						ActionStatusCode = (String)obj;
					}

				}

				else if (info.name.equals("ArrivalStation"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							ArrivalStation = j.toString();
					} else if( obj!= null && obj instanceof String) {
						ArrivalStation = (String)obj;
					}

				}

				else if (info.name.equals("CabinOfService"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							CabinOfService = j.toString();
					} else if( obj!= null && obj instanceof String) {
						CabinOfService = (String)obj;
					}

				}

				else if (info.name.equals("ChangeReasonCode"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							ChangeReasonCode = j.toString();
					} else if( obj!= null && obj instanceof String) {
						ChangeReasonCode = (String)obj;
					}

				}

				else if (info.name.equals("DepartureStation"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							DepartureStation = j.toString();
					} else if( obj!= null && obj instanceof String) {
						DepartureStation = (String)obj;
					}

				}

				else if (info.name.equals("PriorityCode"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							PriorityCode = j.toString();
					} else if( obj!= null && obj instanceof String) {
						PriorityCode = (String)obj;
					}

				}

				else if (info.name.equals("SegmentType"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							SegmentType = j.toString();
					} else if( obj!= null && obj instanceof String) {
						SegmentType = (String)obj;
					}

				}

				else if (info.name.equals("STA"))
				{
					// Date text is parsed with BKGHelper.ConvertFromWebService, while a value that
					// already arrived as a Date is taken as is.
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							STA =  BKGHelper.ConvertFromWebService(j.toString());
					} else if( obj!= null && obj instanceof Date) {
						STA = (Date)obj;
					}

				}

				else if (info.name.equals("STD"))
				{
					if( obj!=null && obj.getClass().equals(SoapPrimitive.class) ){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							STD =  BKGHelper.ConvertFromWebService(j.toString());
					} else if( obj!= null && obj instanceof Date) {
						STD = (Date)obj;
					}

				}

				else if (info.name.equals("FlightDesignator"))
				{
					// Nested values are resolved by the envelope into the requested class, so
					// parsing of the designator's own children is left to the envelope.
					Object j =  obj;
					FlightDesignator = (BKGFlightDesignator)__envelope.get(j, BKGFlightDesignator.class);
				}
				else if (info.name.equals("XrefFlightDesignator"))
				{
					Object j =  obj;
					XrefFlightDesignator = (BKGFlightDesignator)__envelope.get(j, BKGFlightDesignator.class);
				}
				else if (info.name.equals("Fare"))
				{
					Object j =  obj;
					Fare = (BKGSellFare)__envelope.get(j, BKGSellFare.class);
				}
			}
		}
	}
	@Override
	public Object getProperty(int arg0) {
		// Indices below the base class's count fall through to super. For example, with three base
		// properties, arg0 10 gives idx 7 and returns STA as formatted text. Unset fields yield
		// SoapPrimitive.NullSkip instead of null, which ksoap2 treats as an element to leave out.
		int idx = arg0 - super.getPropertyCount();
		return (idx == 0) ? (ActionStatusCode != null ? ActionStatusCode : SoapPrimitive.NullSkip)
				: idx == 1 ? (ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip)
				: idx == 2 ? (CabinOfService != null ? CabinOfService : SoapPrimitive.NullSkip)
				: idx == 3 ? (ChangeReasonCode != null ? ChangeReasonCode : SoapPrimitive.NullSkip)
				: idx == 4 ? (DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip)
				: idx == 5 ? (PriorityCode != null ? PriorityCode : SoapPrimitive.NullSkip)
				: idx == 6 ? (SegmentType != null ? SegmentType : SoapPrimitive.NullSkip)
				: idx == 7 ? (STA != null ? BKGHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip)
				: idx == 8 ? (STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip)
				: idx == 9 ? (FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip)
				: idx == 10 ? (XrefFlightDesignator != null ? XrefFlightDesignator : SoapPrimitive.NullSkip)
				: idx == 11 ? (Fare != null ? Fare : SoapPrimitive.NullSkip)
				: super.getProperty(arg0);
	}
	@Override
	public int getPropertyCount() {
		// Twelve is the number of own fields handled by getProperty and getPropertyInfo, and it
		// must change whenever a field is added there.
		return super.getPropertyCount() + 12;
	}
	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		// Uses the same offset as getProperty. STA and STD are declared as strings because
		// getProperty hands them over as formatted text.
		int idx = arg0 - super.getPropertyCount();
		if(idx ==0)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ActionStatusCode";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==1)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ArrivalStation";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==2)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "CabinOfService";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==3)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ChangeReasonCode";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==4)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "DepartureStation";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==5)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "PriorityCode";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==6)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "SegmentType";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==7)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "STA";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==8)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "STD";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==9)
		{
			arg2.type = BKGFlightDesignator.class;
			arg2.name = "FlightDesignator";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==10)
		{
			arg2.type = BKGFlightDesignator.class;
			arg2.name = "XrefFlightDesignator";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(idx ==11)
		{
			arg2.type = BKGSellFare.class;
			arg2.name = "Fare";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}


		// Runs for every index, including this class's own ones, after the block above has filled
		// arg2.
		super.getPropertyInfo(arg0, arg1,arg2);
	}
	/**
	 * Assignments by index are not stored; fields are filled by the parsing constructor or set
	 * directly.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {

	}

}
