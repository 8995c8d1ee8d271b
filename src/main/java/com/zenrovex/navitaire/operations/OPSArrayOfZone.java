/*
 * Holds a list of zone records and moves it between Java and a ksoap2 SOAP array. The second
 * constructor converts each complex child of an incoming SoapObject through the envelope. The
 * KvmSerializable methods expose the entries so they can be written back with one shared name and
 * type.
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

	public class OPSArrayOfZone extends Vector<OPSZone> implements
			KvmSerializable, Serializable {

		public OPSArrayOfZone() {

		}

		/**
		 * A null inObj yields an empty list. Null children and children that are not
		 * AttributeContainers are skipped, and the rest are appended in order.
		 */
		@SuppressWarnings("null")
		public OPSArrayOfZone(Object inObj,
				OPSExtendedSoapSerializationEnvelope __envelope) {

			if (inObj != null) {
				SoapObject newSoapObjects = (SoapObject) inObj;
				int size = newSoapObjects.getPropertyCount();
				for (int i0 = 0; i0 < size; i0++) {
					Object obj = newSoapObjects.getProperty(i0);
					if (obj != null && obj instanceof AttributeContainer) {
						AttributeContainer newSoapObject = (AttributeContainer) newSoapObjects
								.getProperty(i0);
						OPSZone j = (OPSZone) __envelope.get(newSoapObject,
								OPSZone.class);
						this.add(j);
					}
				}
			}
		}

		/**
		 * Null entries become NullNilElement, so they are serialized as nil. Indices beyond the
		 * list make Vector.get throw.
		 */
		public Object getProperty(int arg0) {
			return (get(arg0) != null) ? get(arg0)
					: SoapPrimitive.NullNilElement;
		}

		public int getPropertyCount() {
			return this.size();
		}

		/**
		 * Every index gets the Zone name, the OPSZone type and the Operation namespace string.
		 */
		public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
			arg2.name = "Zone";
			arg2.type = OPSZone.class;
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		public void setProperty(int arg0, Object arg1) {
		}

	}
