/*
 * Maps a flight's status, tail number, six scheduled, estimated and actual times, two integer
 * values, equipment and configuration codes, and a nested inventory leg key to and from ksoap2
 * SOAP objects. The serializer reads getPropertyCount and then calls getPropertyInfo and
 * getProperty for each index from 0 to 14, so those three methods must keep one shared field
 * order. The two-argument constructor goes the other way, walking a parsed SoapObject and
 * assigning fields by element name. Dates and the status enum travel as text, while the leg key is
 * a nested object that the envelope converts on the way in.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** 
 Represents a flight summary.
*/
public  class QUEFlightSummary extends AttributeContainer   implements KvmSerializable  {


		/** 
		 The flight status.
		*/
		public QUEEnums.LegStatus FlightStatus;
		/** 
		 The tail number.
		*/
		public String TailNumber;
		/** 
		 The scheduled departure time.
		*/
		public Date ScheduledDepartureTime;
		/** 
		 The scheduled arrival time.
		*/
		public Date ScheduledArrivalTime;
		/** 
		 The estimated departure time.
		*/
		public Date EstimatedDepartureTime;
		/** 
		 The estimated arrival time.
		*/
		public Date EstimatedArrivalTime;
		/** 
		 The actual departure time.
		*/
		public Date ActualDepartureTime;
		/** 
		 The actual arrival time.
		*/
		public Date ActualArrivalTime;
		/** 
		 The departure local time (airport).
		*/
		public Integer DepartureLTV;
		/** 
		 The arrival local time (airport).
		*/
		public Integer ArrivalLTV;
		/** 
		 The equipment type designator.
		*/
		public String EquipmentType;
		/** 
		 The equipment type suffix.
		*/
		public String EquipmentTypeSuffix;
		/** 
		 The marketing configuration code.
		*/
		public String MarketingConfigurationCode;
		/** 
		 The sales configuration code.
		*/
		public String SalesConfigurationCode;
		/** 
		 The inventory key.
		*/
		public QUEInventoryLegKey InventoryLegKey;
		
	
		/**
		 * Returns the outgoing value for one index, in the order of the field declarations above.
		 * Null fields give SoapPrimitive.NullSkip so their elements are omitted. FlightStatus goes
		 * out as its toString text, each date goes out as a string from QUEHelper's date-time
		 * format, and InventoryLegKey is returned as the object itself. For example, index 8
		 * returns DepartureLTV, while index 15 or -1 falls through every test and returns null.
		 */
		public Object getProperty(int index)
		{
			return index == 0 ? (FlightStatus != null ? FlightStatus.toString() : SoapPrimitive.NullSkip) : 
                   index == 1 ? (TailNumber != null ? TailNumber : SoapPrimitive.NullSkip) :
                   index == 2 ? (ScheduledDepartureTime != null ? QUEHelper.getDateTimeFormat().format(ScheduledDepartureTime) : SoapPrimitive.NullSkip) :
                   index == 3 ? (ScheduledArrivalTime != null ? QUEHelper.getDateTimeFormat().format(ScheduledArrivalTime) : SoapPrimitive.NullSkip) :
                   index == 4 ? (EstimatedDepartureTime != null ? QUEHelper.getDateTimeFormat().format(EstimatedDepartureTime) : SoapPrimitive.NullSkip) :
                   index == 5 ? (EstimatedArrivalTime != null ? QUEHelper.getDateTimeFormat().format(EstimatedArrivalTime) : SoapPrimitive.NullSkip) :
                   index == 6 ? (ActualDepartureTime != null ? QUEHelper.getDateTimeFormat().format(ActualDepartureTime) : SoapPrimitive.NullSkip) :
                   index == 7 ? (ActualArrivalTime != null ? QUEHelper.getDateTimeFormat().format(ActualArrivalTime) : SoapPrimitive.NullSkip) :
                   index == 8 ? (DepartureLTV != null ? DepartureLTV : SoapPrimitive.NullSkip) :
                   index == 9 ? (ArrivalLTV != null ? ArrivalLTV : SoapPrimitive.NullSkip) :
                   index == 10 ? (EquipmentType != null ? EquipmentType : SoapPrimitive.NullSkip) :
                   index == 11 ? (EquipmentTypeSuffix != null ? EquipmentTypeSuffix : SoapPrimitive.NullSkip) :
                   index == 12 ? (MarketingConfigurationCode != null ? MarketingConfigurationCode : SoapPrimitive.NullSkip) :
                   index == 13 ? (SalesConfigurationCode != null ? SalesConfigurationCode : SoapPrimitive.NullSkip) :
                   index == 14 ? (InventoryLegKey != null ? InventoryLegKey : SoapPrimitive.NullSkip) :
                   null;
		}

		/**
		 * Fifteen fields occupy indexes 0 to 14; adding a field means adding a branch with the
		 * same index here, in getProperty and in getPropertyInfo.
		 */
		public int getPropertyCount()
		{
			return 15;
		}
		/**
		 * Every branch uses the same namespace, whose last segment is Operation rather than the
		 * Queue segment used by QUEFlightScheduledTime. The element names are the same strings the
		 * constructor matches on, and an index outside 0 to 14 leaves pi untouched.
		 */
		public void getPropertyInfo(int index,Hashtable ht,PropertyInfo pi)
		{
			if(index==0)
			{
				// STRING_CLASS matches getProperty, which sends the enum as text rather than as an
				// enum object.
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "FlightStatus";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==1)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "TailNumber";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==2)
			{
				// All six time fields, at indexes 2 to 7, are declared as strings because
				// getProperty formats each Date before handing it over.
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "ScheduledDepartureTime";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}

			if(index==3)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "ScheduledArrivalTime";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			 }
			if(index==4)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "EstimatedDepartureTime";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==5)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "EstimatedArrivalTime";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==6)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "ActualDepartureTime";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==7)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "ActualArrivalTime";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==8)
			{
				// The values at indexes 8 and 9 are the only INTEGER_CLASS entries and go out as
				// Integer objects.
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.name = "DepartureLTV";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==9)
			{
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.name = "ArrivalLTV";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==10)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "EquipmentType";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==11)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "EquipmentTypeSuffix";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==12)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "MarketingConfigurationCode";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==13)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "SalesConfigurationCode";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if(index==14)
			{
				// The only entry with a custom class type; it tells the serializer to expect a
				// QUEInventoryLegKey object at index 14.
				pi.type = QUEInventoryLegKey.class;
				pi.name = "InventoryLegKey";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
		}
		public QUEFlightSummary()
		{
		}
		/**
		 * Null input returns with every field null. An AttributeContainer that is not a SoapObject
		 * is also left unread, and any other object type throws ClassCastException at the cast
		 * below.
		 */
		public QUEFlightSummary(Object obj,QUEExtendedSoapSerializationEnvelope envelope)
		{
			if(obj==null)
				return;
			AttributeContainer inst=(AttributeContainer)obj;		
		
			if(inst instanceof SoapObject)
			{
				SoapObject soapObject=(SoapObject)inst;
								
				int size = soapObject.getPropertyCount();
				// Walks the child properties in message order and dispatches on element name, so
				// element order is free. Unknown names fall through the else-if chain and are
				// ignored, and a name that appears twice keeps the later value.
				for (int i0=0;i0<size;i0++)
				{
					PropertyInfo info=soapObject.getPropertyInfo(i0);
					Object obj2 = info.getValue();
					
					if (info.name.equals("FlightStatus"))
					{
						// Each simple field accepts two shapes: a SoapPrimitive holding text, read
						// through toString and converted to the field's type, or a value already
						// of that Java type, copied directly. Because of the exact-class test, a
						// SoapPrimitive subclass is not treated as text and ends up ignored. A
						// null or other value leaves the field as it was.
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								// The text is turned into a LegStatus constant by its fromString
								// method.
								this.FlightStatus= QUEEnums.LegStatus.fromString(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof QUEEnums.LegStatus)
						{
							this.FlightStatus = (QUEEnums.LegStatus)obj2;
						}

					}
					else if (info.name.equals("TailNumber"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								// String fields take the primitive's text as is, with no trimming
								// or checks.
								this.TailNumber= j.toString();							
							}
						}
						else if(obj2 != null && obj2 instanceof String)
						{
							this.TailNumber = (String)obj2;
						}

					}
					else if (info.name.equals("ScheduledDepartureTime"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								// Time elements arrive as text and are turned into a Date by
								// QUEHelper.ConvertFromWebService; the same pattern repeats for
								// all six time fields.
								this.ScheduledDepartureTime=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.ScheduledDepartureTime = (Date)obj2;
						}
					}
					else if (info.name.equals("ScheduledArrivalTime"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.ScheduledArrivalTime=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.ScheduledArrivalTime = (Date)obj2;
						}
					}
					else if (info.name.equals("EstimatedDepartureTime"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.EstimatedDepartureTime=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.EstimatedDepartureTime = (Date)obj2;
						}
					}
					else if (info.name.equals("EstimatedArrivalTime"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.EstimatedArrivalTime=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.EstimatedArrivalTime = (Date)obj2;
						}
					}
					else if (info.name.equals("ActualDepartureTime"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.ActualDepartureTime=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.ActualDepartureTime = (Date)obj2;
						}
					}
					else if (info.name.equals("ActualArrivalTime"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.ActualArrivalTime=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.ActualArrivalTime = (Date)obj2;
						}
					}
					else if (info.name.equals("DepartureLTV"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								// Integer.parseInt accepts only decimal digits with an optional
								// sign, so text like 1.5 throws NumberFormatException out of the
								// constructor and no object is built; ArrivalLTV below behaves the
								// same.
								this.DepartureLTV=Integer.parseInt(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Integer)
						{
							this.DepartureLTV = (Integer)obj2;
						}

					}
					else if (info.name.equals("ArrivalLTV"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.ArrivalLTV=Integer.parseInt(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Integer)
						{
							this.ArrivalLTV = (Integer)obj2;
						}

					}
					else if (info.name.equals("EquipmentType"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.EquipmentType= j.toString();							
							}
						}
						else if(obj2 != null && obj2 instanceof String)
						{
							this.EquipmentType = (String)obj2;
						}

					}
					else if (info.name.equals("EquipmentTypeSuffix"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.EquipmentTypeSuffix= j.toString();							
							}
						}
						else if(obj2 != null && obj2 instanceof String)
						{
							this.EquipmentTypeSuffix = (String)obj2;
						}

					}
					else if (info.name.equals("MarketingConfigurationCode"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.MarketingConfigurationCode= j.toString();							
							}
						}
						else if(obj2 != null && obj2 instanceof String)
						{
							this.MarketingConfigurationCode = (String)obj2;
						}

					}
					else if (info.name.equals("SalesConfigurationCode"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.SalesConfigurationCode= j.toString();							
							}
						}
						else if(obj2 != null && obj2 instanceof String)
						{
							this.SalesConfigurationCode = (String)obj2;
						}

					}
					else if (info.name.equals("InventoryLegKey"))
					{
						// Unlike the other fields, this one has no type check: the raw value,
						// whatever its shape, is handed to envelope.get with the target class, and
						// the result is cast, so a return of any other type throws
						// ClassCastException.
						this.InventoryLegKey =(QUEInventoryLegKey)envelope.get(obj2, QUEInventoryLegKey.class);
					}
			
	
				}
			}
			
		}


		public void setProperty(int arg0, Object arg1) {
			
		}


	}
