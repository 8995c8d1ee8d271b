/*
 * Holds a list of voucher-transaction records and moves it between Java and a ksoap2 SOAP array.
 * The second constructor fills the list from a SoapObject, passing each complex child to the
 * envelope for conversion. getPropertyCount, getProperty and getPropertyInfo then describe the
 * list element by element for writing.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

		public class OPSArrayOfVoucherTransaction extends Vector<OPSVoucherTransaction> implements
				KvmSerializable, Serializable {

			public OPSArrayOfVoucherTransaction() {

			}

			/**
			 * Children that are null or not AttributeContainers are passed over, so the resulting
			 * size can be smaller than the source's property count.
			 */
			@SuppressWarnings("null")
			public OPSArrayOfVoucherTransaction(Object inObj,
					OPSExtendedSoapSerializationEnvelope __envelope) {

				if (inObj != null) {
					SoapObject newSoapObjects = (SoapObject) inObj;
					int size = newSoapObjects.getPropertyCount();
					for (int i0 = 0; i0 < size; i0++) {
						Object obj = newSoapObjects.getProperty(i0);
						if (obj != null && obj instanceof AttributeContainer) {
							AttributeContainer newSoapObject = (AttributeContainer) newSoapObjects
									.getProperty(i0);
							OPSVoucherTransaction j = (OPSVoucherTransaction) __envelope
									.get(newSoapObject,
											OPSVoucherTransaction.class);
							this.add(j);
						}
					}
				}
			}

			/**
			 * A null entry is returned as SoapPrimitive.NullNilElement, so it is written as a nil
			 * element rather than being dropped.
			 */
			public Object getProperty(int arg0) {
				return (get(arg0) != null) ? get(arg0)
						: SoapPrimitive.NullNilElement;
			}

			public int getPropertyCount() {
				return this.size();
			}

			/**
			 * Ignores the index, since every entry shares the VoucherTransaction name, the
			 * OPSVoucherTransaction type and the Voucher namespace string.
			 */
			public void getPropertyInfo(int arg0, Hashtable arg1,
					PropertyInfo arg2) {
				arg2.name = "VoucherTransaction";
				arg2.type = OPSVoucherTransaction.class;
				arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
			}

			public void setProperty(int arg0, Object arg1) {
			}

		}
