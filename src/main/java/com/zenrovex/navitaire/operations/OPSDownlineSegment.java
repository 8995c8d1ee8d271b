/*
 * Maps a downline segment between a ksoap2 SOAP tree and plain fields: a segment object plus
 * journey and segment numbers. The two-argument constructor reads an incoming SoapObject by
 * element name. getPropertyCount, getProperty and getPropertyInfo let the ksoap2 serializer write
 * the same three fields out by index 0 to 2, so all three methods must keep the same order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSDownlineSegment extends AttributeContainer implements KvmSerializable, Serializable
{
	
	public OPSSegment Segment;
	public Integer JourneyNumber;
	public Integer SegmentNumber;
	
	public OPSDownlineSegment ()
	{
		super();
	}
	
	public OPSDownlineSegment (Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// A null source leaves every field null, so each would later be written out as a skip
		// marker.
		if (obj == null) return;
		// Input that is not an AttributeContainer throws ClassCastException; a container that is
		// not a SoapObject, such as a bare SoapPrimitive, leaves the fields unset.
		AttributeContainer inObj= (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{			
			SoapObject soapObject=(SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			// Elements are matched by name, so their order in the message does not matter; unknown
			// names are ignored and a repeated name overwrites the earlier value.
			for (int i=0;i<size;i++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i);
				Object property=info.getValue();
				if (info.name.equals("Segment"))
				{
					Segment = (OPSSegment)envelope.get(property, OPSSegment.class);
				}			
				else if (info.name.equals("JourneyNumber"))
				{
					if (property!=null)
					{
						// The exact-class check sends SoapPrimitive text to parseInt, so "3" gives
						// 3, while non-numeric text throws NumberFormatException out of the
						// constructor; a value already unboxed as Integer is taken directly.
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								JourneyNumber = Integer.parseInt(j.toString());
							}
						}
						else if (property instanceof Integer)
						{
							JourneyNumber = (Integer)property;
						}
					}
				}
				else if (info.name.equals("SegmentNumber"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								SegmentNumber = Integer.parseInt(j.toString());
							}
						}
						else if (property instanceof Integer)
						{
							SegmentNumber = (Integer)property;
						}
					}
				}
			}
		}
	}
	
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0) {
			// An unset field yields SoapPrimitive.NullSkip instead of null, the marker ksoap2 uses
			// to leave the element out.
			return Segment!=null?Segment:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==1) {
			return JourneyNumber!=null?JourneyNumber:SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==2) {
			return SegmentNumber!=null?SegmentNumber:SoapPrimitive.NullSkip;
		}
		// Indexes outside 0 to 2 return null.
		return null;
	}

	public int getPropertyCount() {
		return 3;
	}

	/**
	 * Incoming values are filled by the constructor; this call changes nothing.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0) {
			info.type = OPSSegment.class;
			info.name = "Segment";
			// All three elements are written in the Operation data contract namespace.
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "JourneyNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SegmentNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}
}
