/*
 * Maps one queue record between a ksoap2 SOAP tree and seven public fields. The second constructor
 * reads an incoming SoapObject by element name and fills the matching field. getPropertyInfo,
 * getProperty and getPropertyCount describe the same fields for output, using the shared index
 * order 0 to 6, so all three must change together. setProperty ignores its input, so values come
 * only from that constructor or from direct field writes.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import com.zenrovex.navitaire.operations.OPSEnums.QueueAction;
import com.zenrovex.navitaire.operations.OPSEnums.QueueEventType;

@SuppressWarnings("serial")
public class OPSFlightNumberManifestQueue extends AttributeContainer implements KvmSerializable, Serializable {
	/**
	 * Namespace given to every element in getPropertyInfo.
	 */
	static final String _NameSpace="http://schemas.navitaire.com/WebServices/DataContracts/Operation";

	public String QueueCode;
	public String QueueName;
	public String QueueCategoryCode;
	/**
	 * Read and written under the element name QueueAction rather than the field name.
	 */
	public QueueAction QueueAction_2;
	/**
	 * Parsed with new Long(text), so non-numeric text throws NumberFormatException out of the
	 * constructor.
	 */
	public Long WatchListID;
	/**
	 * Read and written under the element name QueueEventType.
	 */
	public QueueEventType QueueEventType_2;
	public String SegmentKey;

	public OPSFlightNumberManifestQueue() {}
	/**
	 * A null source leaves every field null, and a source that is not an AttributeContainer throws
	 * ClassCastException. A container that is not a SoapObject leaves the fields unset. Unknown
	 * element names are skipped, and if a name repeats, the last occurrence wins.
	 */
	public OPSFlightNumberManifestQueue(Object so, OPSExtendedSoapSerializationEnvelope envelope) {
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
			    if (info.name.equals("QueueCode")){
			        // The class must equal SoapPrimitive exactly, so a subclass falls through to
			        // the String check and is dropped.
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							QueueCode  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	QueueCode = (String) obj;
			        }
			    }
			    else if (info.name.equals("QueueName")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							QueueName  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	QueueName = (String) obj;
			        }
			    }
			    else if (info.name.equals("QueueCategoryCode")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							QueueCategoryCode  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	QueueCategoryCode = (String) obj;
			        }
			    }
			    else if (info.name.equals("QueueAction")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// Text goes through QueueAction.fromString, while a value that is
							// already a QueueAction is taken as is.
							QueueAction_2  = QueueAction.fromString(j.toString());
						}
			        }
			        else if (obj!= null && obj instanceof QueueAction){
			        	QueueAction_2 = (QueueAction) obj;
			        }
			    }
			    else if (info.name.equals("WatchListID")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							WatchListID  = new Long(j.toString());
						}
			        }
			        else if (obj!= null && obj instanceof Long){
			        	WatchListID = (Long) obj;
			        }
			    }
			    else if (info.name.equals("QueueEventType")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// Follows the same two paths as QueueAction: text through fromString,
							// or an already-typed value.
							QueueEventType_2  = QueueEventType.fromString(j.toString());
						}
			        }
			        else if (obj!= null && obj instanceof QueueEventType){
			        	QueueEventType_2 = (QueueEventType) obj;
			        }
			    }
			    else if (info.name.equals("SegmentKey")){
			        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	        			SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							SegmentKey  = j.toString();
						}
			        }
			        else if (obj!= null && obj instanceof String){
			        	SegmentKey = (String) obj;
			        }
			    }
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Follows the index order of getPropertyInfo. Null fields become SoapPrimitive.NullSkip,
		// and enums are sent as their toString text. For example, arg0 3 with QueueAction_2 null
		// yields NullSkip, and any index outside 0 to 6 yields null.
		return arg0==0? QueueCode!=null?QueueCode:SoapPrimitive.NullSkip : arg0==1? QueueName!=null?QueueName:SoapPrimitive.NullSkip : arg0==2? QueueCategoryCode!=null?QueueCategoryCode:SoapPrimitive.NullSkip : arg0==3? QueueAction_2!=null?QueueAction_2.toString():SoapPrimitive.NullSkip : arg0==4? WatchListID!=null?WatchListID:SoapPrimitive.NullSkip : arg0==5? QueueEventType_2!=null?QueueEventType_2.toString():SoapPrimitive.NullSkip : arg0==6? SegmentKey!=null?SegmentKey:SoapPrimitive.NullSkip : null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled in getProperty and getPropertyInfo.
		return 7;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// Enum fields are declared STRING_CLASS because getProperty sends them as text. An index
		// outside 0 to 6 leaves info untouched, and arg1 is not read.
		if(propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueCode";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueName";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueCategoryCode";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueAction";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 4)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "WatchListID";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueEventType";
			info.namespace= _NameSpace;
		}
		if(propertyIndex == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SegmentKey";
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
