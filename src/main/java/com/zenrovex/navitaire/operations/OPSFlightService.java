/*
 * Maps a flight service record between a ksoap2 SOAP tree and three fields: a segment array, a
 * guest value score and its level code. The second constructor reads an incoming SoapObject by
 * element name, and getPropertyInfo and getProperty share the index order 0 to 2 for output.
 * setProperty ignores its input.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("serial")
public class OPSFlightService extends AttributeContainer implements KvmSerializable, Serializable {
	static final String _NameSpace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";

	/**
	 * Starts empty, so a default-constructed instance sends an array rather than NullSkip.
	 */
	public OPSArrayOfManifestSegment Segments = new OPSArrayOfManifestSegment();
	public Integer GuestValueScore;
	public String GuestValueLevelCode;

	public OPSFlightService() {}
	/**
	 * A null source leaves Segments empty and the other fields null, and unknown element names are
	 * skipped.
	 */
	public OPSFlightService(Object so, OPSExtendedSoapSerializationEnvelope envelope) {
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
			    if (info.name.equals("Segments")){
			        Object j = obj;
					// The raw value is passed on, including null, so Segments is replaced whenever
					// the element appears.
					Segments= new OPSArrayOfManifestSegment(j, envelope);
			    }
			    else if (info.name.equals("GuestValueScore")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// Integer.parseInt throws NumberFormatException on text such as "12.5"
							// or "abc", and that exception ends the constructor.
							GuestValueScore  = Integer.parseInt(j.toString());
						}
			        }
			        else if (obj!= null && obj instanceof Integer){
			        	GuestValueScore = (Integer) obj;
			        }
			    }
			    else if (info.name.equals("GuestValueLevelCode")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							GuestValueLevelCode  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	GuestValueLevelCode = (String) obj;
			        }
			    }
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Null fields become NullSkip, and an index outside 0 to 2 yields null.
		return arg0==0? Segments!=null?Segments:SoapPrimitive.NullSkip : arg0==1? GuestValueScore!=null?GuestValueScore:SoapPrimitive.NullSkip : arg0==2? GuestValueLevelCode!=null?GuestValueLevelCode:SoapPrimitive.NullSkip : null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex == 0)
		{
			// Segments is declared VECTOR_CLASS, and its elements come from the array object.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Segments";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "GuestValueScore";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GuestValueLevelCode";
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
