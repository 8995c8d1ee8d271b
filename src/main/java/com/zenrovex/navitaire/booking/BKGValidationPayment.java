/*
 * Pairs a payment with the validation errors found for it, converting between these two fields and
 * a ksoap2 SoapObject. The constructor scans children by element name, and getPropertyCount,
 * getPropertyInfo and getProperty expose Payment at index 0 and the error list at index 1 for
 * writing.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGValidationPayment extends AttributeContainer implements KvmSerializable, Serializable
{

	public BKGPayment Payment;
	/**
	 * Starts empty, so a result without a PaymentValidationErrors element still writes an empty
	 * list; Payment stays null and is skipped instead.
	 */
	public BKGArrayOfPaymentValidationError PaymentValidationErrors = new BKGArrayOfPaymentValidationError();
	
	public BKGValidationPayment ()
	{
		super ();
	}

	public BKGValidationPayment (Object obj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		super ();
		if (obj != null)
		{
			AttributeContainer container = (AttributeContainer)obj;
			if (container instanceof SoapObject)
			{
				SoapObject soapObj = (SoapObject)container;
				int size = soapObj.getPropertyCount ();
				for (int i=0;i<size;i++)
				{
					PropertyInfo info = soapObj.getPropertyInfo (i);
					if (info.name.equals("Payment"))
					{
						{
							Object obj2 = (Object)info.getValue ();
							// The envelope converts the nested node into a BKGPayment; an absent
							// element leaves Payment null.
							this.Payment = (BKGPayment) __envelope.get(obj2,BKGPayment.class);
						}
					}
					else if (info.name.equals("PaymentValidationErrors"))
					{
						{
							Object obj2 = info.getValue ();
							// A repeated element replaces the array each time, so only the last
							// one is kept.
							this.PaymentValidationErrors = new BKGArrayOfPaymentValidationError(obj2, __envelope);
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty (int paramInt)
	{
		Object varReturn = null;
		if (paramInt == 0)
		{
			varReturn = (this.Payment!=null?this.Payment:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 1)
		{
			varReturn = (this.PaymentValidationErrors!=null?this.PaymentValidationErrors:SoapPrimitive.NullSkip);
		}
		return varReturn;
	}

	@Override
	public int getPropertyCount ()
	{
		return 2;
	}

	@Override
	public void getPropertyInfo (int paramInt, Hashtable __hashtable, PropertyInfo info)
	{
		if (paramInt == 0)
		{
			info.type = BKGPayment.class;
			info.name = "Payment";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 1)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaymentValidationErrors";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty (int index, Object arg1)
	{
		// No index is handled, so setProperty changes nothing.
		switch (index)
		{
			default: 
				break;
		}
	}
}
