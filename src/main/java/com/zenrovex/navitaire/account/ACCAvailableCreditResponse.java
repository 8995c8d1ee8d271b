/*
 * Decodes a SOAP response that carries an account and a list of other-service-information entries,
 * and exposes both to ksoap2 serialization after the base response's own properties. The
 * constructor walks the incoming SoapObject's properties by name: the envelope's get builds the
 * account, and the list's own constructor builds the list. getProperty, getPropertyCount and
 * getPropertyInfo must agree that the two fields sit at indexes count and count+1, where count is
 * the base class's property count.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCAvailableCreditResponse extends ACCResponseBase implements KvmSerializable, Serializable
{
	public ACCAccount Account;
	public ACCArrayOfOtherServiceInformation OtherServiceInformations = new ACCArrayOfOtherServiceInformation();
	
	public ACCAvailableCreditResponse() {		
	}

	public ACCAvailableCreditResponse(Object paramObj, ACCExtendedSoapSerializationEnvelope env)
	{
		super(paramObj, env);
		// A null input keeps the defaults: Account stays null and the list stays empty.
		if (paramObj == null) return;
		AttributeContainer inObj = (AttributeContainer)paramObj;
		if(inObj instanceof SoapObject)
		{
			SoapObject soapobj = (SoapObject)inObj;
			int size = soapobj.getPropertyCount();
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info = soapobj.getPropertyInfo(i0);
				Object obj = info.getValue();
				// Names other than these two are ignored, and a repeated name overwrites the
				// earlier value.
				if (info.name.equals("Account")){
					Account = (ACCAccount) env.get(obj, ACCAccount.class);
				}
				else if (info.name.equals("OtherServiceInformations")) {
					OtherServiceInformations = new ACCArrayOfOtherServiceInformation(obj, env);
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		int count = super.getPropertyCount();
		// Indexes continue after the base's. If the base reports 3 properties, index 3 is Account,
		// 4 is the list, and 0 to 2 fall through to super.
		if(arg0== count+0) return Account != null? Account : SoapPrimitive.NullSkip;
		if(arg0== count+1) return OtherServiceInformations != null? OtherServiceInformations : SoapPrimitive.NullSkip;		
		return super.getProperty(arg0);		
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount()+2;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		int count = super.getPropertyCount();
		if (arg0== count+0) {
			info.type = ACCAccount.class;
			info.name = "Account";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";		
		}		
		if (arg0== count+1) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OtherServiceInformations";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
	    }
		// The base call runs for every index, including the two filled above, so the base must
		// leave info alone for indexes it does not own.
		super.getPropertyInfo(arg0, arg1, info);		
	}

	/**
	 * Writes through this interface are ignored; fields are filled only by the constructor or by
	 * direct assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		//Not implemented
	}	
}
