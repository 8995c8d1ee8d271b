/*
 * Maps one manifest segment between a ksoap2 SOAP tree and thirteen fields. These are text codes,
 * trip-type flags, two dates, and two nested arrays. The second constructor reads an incoming
 * SoapObject by element name. It parses dates through OPSHelper.ConvertFromWebService and flags
 * through TripType.getStatusFlags, and it hands each array element to its array class's own
 * constructor together with the same envelope. For output, getPropertyInfo and getProperty share
 * the index order 0 to 12, and getPropertyCount returns its size. Dates go out as text formatted
 * by OPSHelper.getDateTimeFormat, and setProperty ignores its input.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import com.zenrovex.navitaire.operations.OPSEnums.TripType;

@SuppressWarnings("serial")
public class OPSFlightNumberManifestSegment extends AttributeContainer implements KvmSerializable, Serializable {
	/**
	 * Namespace given to every element in getPropertyInfo.
	 */
	static final String _NameSpace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";

	public String DepartureStation;
	public String ArrivalStation;
	public String SegmentType;
	public String ClassOfService;
	public String TravelClassOfService;
	public String FareBasisCode;
	/**
	 * A set of flags that is parsed from one text value and written back through
	 * TripType.getFlagValue.
	 */
	public EnumSet<TripType> TripType_2;
	/**
	 * Parsed with OPSHelper.ConvertFromWebService on input and formatted with
	 * OPSHelper.getDateTimeFormat on output.
	 */
	public Date ModifiedDate;
	public Date ActivityDate;
	public String SSRCodes;
	/**
	 * Starts as an empty array, so a default-constructed segment sends an array rather than
	 * NullSkip.
	 */
	public OPSArrayOfFlightNumberManifestSeat ManifestSeats = new OPSArrayOfFlightNumberManifestSeat();
	public OPSArrayOfFlightNumberManifestPassengerScore PassengerScores = new OPSArrayOfFlightNumberManifestPassengerScore();
	public String ProductClassCode;

	public OPSFlightNumberManifestSegment() {}
	/**
	 * A null source leaves the scalar fields null and keeps the two empty arrays. A source that is
	 * not an AttributeContainer throws ClassCastException. Unknown element names are skipped, and
	 * a repeated name overwrites the earlier value.
	 */
	public OPSFlightNumberManifestSegment(Object so, OPSExtendedSoapSerializationEnvelope envelope) {
		if (so==null)
			return;
		AttributeContainer inObj = (AttributeContainer) so;

		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0; i0< size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
			    if (info.name.equals("DepartureStation")){
			        // The class must equal SoapPrimitive exactly, so a subclass falls through to
			        // the String check and is dropped.
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							DepartureStation  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	DepartureStation = (String) obj;
			        }
			    }
			    else if (info.name.equals("ArrivalStation")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ArrivalStation  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	ArrivalStation = (String) obj;
			        }
			    }
			    else if (info.name.equals("SegmentType")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							SegmentType  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	SegmentType = (String) obj;
			        }
			    }
			    else if (info.name.equals("ClassOfService")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ClassOfService  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	ClassOfService = (String) obj;
			        }
			    }
			    else if (info.name.equals("TravelClassOfService")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							TravelClassOfService  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	TravelClassOfService = (String) obj;
			        }
			    }
			    else if (info.name.equals("FareBasisCode")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							FareBasisCode  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	FareBasisCode = (String) obj;
			        }
			    }
			    else if (info.name.equals("TripType")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// Only a SoapPrimitive is accepted here, so a TripType value of any
							// other kind leaves TripType_2 null.
							TripType_2  = TripType.getStatusFlags(j.toString());
						}
			        }
			    }
			    else if (info.name.equals("ModifiedDate")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// Only text reaches ConvertFromWebService, while a value that is
							// already a Date is kept as is.
							ModifiedDate = OPSHelper.ConvertFromWebService(j.toString());
						}
			        }
			        else if (obj!= null && obj instanceof Date){
			        	ModifiedDate = (Date) obj;
			        }
			    }
			    else if (info.name.equals("ActivityDate")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ActivityDate = OPSHelper.ConvertFromWebService(j.toString());
						}
			        }
			        else if (obj!= null && obj instanceof Date){
			        	ActivityDate = (Date) obj;
			        }
			    }
			    else if (info.name.equals("SSRCodes")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							SSRCodes  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	SSRCodes = (String) obj;
			        }
			    }
			    else if (info.name.equals("ManifestSeats")){
			        // The value is passed on whatever its type, including null, so the field is
			        // replaced whenever the element appears at all.
			        Object j = obj;
					ManifestSeats= new OPSArrayOfFlightNumberManifestSeat(j, envelope);
			    }
			    else if (info.name.equals("PassengerScores")){
			        // Same pattern as ManifestSeats: the array class's constructor receives the
			        // raw value and the envelope.
			        Object j = obj;
					PassengerScores= new OPSArrayOfFlightNumberManifestPassengerScore(j, envelope);
			    }
			    else if (info.name.equals("ProductClassCode")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ProductClassCode  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	ProductClassCode = (String) obj;
			        }
			    }
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Null text fields become NullSkip, and index 6 has no such check. What it sends for a
		// null TripType_2 is therefore whatever getFlagValue returns. Dates are formatted to
		// strings, and the arrays are returned as objects for ksoap2 to serialise. An index
		// outside 0 to 12 yields null.
		return arg0==0? DepartureStation!=null?DepartureStation:SoapPrimitive.NullSkip : arg0==1? ArrivalStation!=null?ArrivalStation:SoapPrimitive.NullSkip : arg0==2? SegmentType!=null?SegmentType:SoapPrimitive.NullSkip : arg0==3? ClassOfService!=null?ClassOfService:SoapPrimitive.NullSkip : arg0==4? TravelClassOfService!=null?TravelClassOfService:SoapPrimitive.NullSkip : arg0==5? FareBasisCode!=null?FareBasisCode:SoapPrimitive.NullSkip : arg0==6? TripType.getFlagValue(TripType_2) : arg0==7? ModifiedDate!= null ?  OPSHelper.getDateTimeFormat().format(ModifiedDate):SoapPrimitive.NullSkip: arg0==8? ActivityDate!= null ?  OPSHelper.getDateTimeFormat().format(ActivityDate):SoapPrimitive.NullSkip: arg0==9? SSRCodes!=null?SSRCodes:SoapPrimitive.NullSkip : arg0==10? ManifestSeats!=null?ManifestSeats:SoapPrimitive.NullSkip : arg0==11? PassengerScores!=null?PassengerScores:SoapPrimitive.NullSkip : arg0==12? ProductClassCode!=null?ProductClassCode:SoapPrimitive.NullSkip : null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled in getProperty and getPropertyInfo.
		return 13;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// An index outside 0 to 12 leaves info untouched, and arg1 is not read.
		if(propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SegmentType";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ClassOfService";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TravelClassOfService";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FareBasisCode";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 6)
		{
			// Declared STRING_CLASS because getProperty sends the flag set as one text value.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TripType";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 7)
		{
			// Declared STRING_CLASS because getProperty sends dates as formatted text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModifiedDate";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActivityDate";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCodes";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 10)
		{
			// The two array fields are declared VECTOR_CLASS, and their elements come from the
			// array objects themselves.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "ManifestSeats";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 11)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerScores";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProductClassCode";
			info.namespace= _NameSpace;
		}
	}

	/**
	 * Ignores both arguments.
	 */
	@Override
	public void setProperty(int index, Object arg1) {
	}

}
