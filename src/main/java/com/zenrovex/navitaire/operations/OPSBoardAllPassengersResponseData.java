/*
 * Holds the result of a board-all request as two passenger lists, one for passengers boarded and
 * one for those not boarded, and maps them to and from ksoap2 SOAP messages. The parsing
 * constructor fills the lists from a SoapObject by element name. getPropertyCount, getPropertyInfo
 * and getProperty describe the same two elements to the serializer at indices 0 and 1.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;

public class OPSBoardAllPassengersResponseData extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable , Serializable{

	/**
	 * Both lists start as fresh instances, so getProperty returns them instead of NullSkip unless
	 * they are set to null.
	 */
	public OPSArrayOfBoardPassengerResponseData BoardedPax = new OPSArrayOfBoardPassengerResponseData();

	public OPSArrayOfBoardPassengerResponseData NotBoardedPax = new OPSArrayOfBoardPassengerResponseData();

	

	public OPSBoardAllPassengersResponseData()
	{
		super();
	}

	/**
	 * A null paramObj keeps the default lists. A value that is not an AttributeContainer throws
	 * ClassCastException on the cast, and element names other than the two below are ignored.
	 */
	public OPSBoardAllPassengersResponseData(java.lang.Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		super();

		if (paramObj == null) return;

		org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer)paramObj;

		if (inObj instanceof org.ksoap2.serialization.SoapObject)
		{
			org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			
			
			
			for (int i = 0; i < size; i++)
			{
				org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i);
				java.lang.Object obj = info.getValue();

				if (info.name.equals("BoardedPax"))
				{
					// Runs even when obj is null, replacing the default list with whatever the
					// array's parsing constructor builds.
					this.BoardedPax = new OPSArrayOfBoardPassengerResponseData(obj, __envelope);
				}
				else if (info.name.equals("NotBoardedPax"))
				{
					this.NotBoardedPax = new OPSArrayOfBoardPassengerResponseData(obj, __envelope);
				}
			}
		}
	}

	/**
	 * Index 0 is BoardedPax and index 1 is NotBoardedPax, the same order getPropertyInfo uses; any
	 * other index returns null.
	 */
	public java.lang.Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0)
		{
			return this.BoardedPax != null ? this.BoardedPax : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1)
		{
			return this.NotBoardedPax != null ? this.NotBoardedPax : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		
		return null;
	}

	

	public int getPropertyCount()
	{
		return 2;
	}

	public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
			info.name = "BoardedPax";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
			info.name = "NotBoardedPax";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
	}

	

	public void setProperty(int arg0, Object arg1)
	{
				
	}

}
