/*
 * Maps a flight's scheduled arrival and departure times, two integer values and a status code to
 * and from ksoap2 SOAP objects. To send one, the ksoap2 serializer reads getPropertyCount and then
 * calls getPropertyInfo and getProperty for each index, so these three methods must keep the same
 * index-to-field order. To receive one, the two-argument constructor walks a parsed SoapObject and
 * fills fields by element name. Dates travel as text in both directions, formatted and parsed
 * through QUEHelper.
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
 Scheduled flight times exchanged with the Queue web service.
*/
public  class QUEFlightScheduledTime extends AttributeContainer   implements KvmSerializable  {


		/** 
		 The action status code.
		*/
		public String ActionStatusCode;
		/** 
		 The arrival local time (airport).
		*/
		public Integer ArrvLTV;
		/** 
		 The departure local time (airport).
		*/
		public Integer DeptLTV;
		/** 
		 The scheduled time of arrival.
		*/
		public Date STA;
		/** 
		 The scheduled time of departure.
		*/
		public Date STD;
		/**
		 * Returns the outgoing value for one index, in the order ActionStatusCode, ArrvLTV,
		 * DeptLTV, STA, STD. A null field yields SoapPrimitive.NullSkip so its element is left
		 * out, and dates are turned into strings here. An index outside 0 to 4, such as 5, returns
		 * null.
		 */
		public Object getProperty(int index)
		{
			return index == 0 ? (ActionStatusCode != null ? ActionStatusCode : SoapPrimitive.NullSkip) : 
                   index == 1 ? (ArrvLTV != null ? ArrvLTV : SoapPrimitive.NullSkip) :
                   index == 2 ? (DeptLTV != null ? DeptLTV : SoapPrimitive.NullSkip) :
                   index == 3 ? (STA != null ? QUEHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip) :
                   index == 4 ? (STD != null ? QUEHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip) :
                   null;
		}

		/**
		 * Must equal the number of indexes handled by getProperty and getPropertyInfo; raising it
		 * without adding both branches makes the extra index return null.
		 */
		public int getPropertyCount()
		{
			return 5;
		}
		/**
		 * Describes each index for the serializer; the names are the same strings the constructor
		 * matches on, and an index outside 0 to 4 leaves pi untouched.
		 */
		public void getPropertyInfo(int index,Hashtable ht,PropertyInfo pi)
		{
			if(index==0)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "ActionStatusCode";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
			}
			if(index==1)
			{
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.name = "ArrvLTV";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
			}
			if(index==2)
			{
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.name = "DeptLTV";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
			}

			if(index==3)
			{
				// STA and STD are declared as strings because getProperty hands them over already
				// formatted as text.
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "STA";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
			 }
			if(index==4)
			{
				pi.type = PropertyInfo.STRING_CLASS;
				pi.name = "STD";
				pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
			}
		}
		public QUEFlightScheduledTime()
		{
		}
		/**
		 * Null input leaves every field null, as does an AttributeContainer that is not a
		 * SoapObject; any other object type fails the cast below with ClassCastException.
		 */
		public QUEFlightScheduledTime(Object obj,QUEExtendedSoapSerializationEnvelope envelope)
		{
			if(obj==null)
				return;
			AttributeContainer inst=(AttributeContainer)obj;		
		
			if(inst instanceof SoapObject)
			{
				SoapObject soapObject=(SoapObject)inst;
								
				int size = soapObject.getPropertyCount();
				// Elements are matched by name, not position, so their order in the message does
				// not matter; unknown names are ignored and a repeated name overwrites the earlier
				// value.
				for (int i0=0;i0<size;i0++)
				{
					PropertyInfo info=soapObject.getPropertyInfo(i0);
					Object obj2 = info.getValue();
					
					if (info.name.equals("ActionStatusCode"))
					{
						// Wire text arrives as a SoapPrimitive and is read through toString; a
						// value already of the field's own type is taken as is, and anything else,
						// including null, leaves the field unchanged.
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.ActionStatusCode= j.toString();							
							}
						}
						else if(obj2 != null && obj2 instanceof String)
						{
							this.ActionStatusCode = (String)obj2;
						}

					}
					else if (info.name.equals("ArrvLTV"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								// Integer.parseInt throws NumberFormatException for text such as
								// 12.5 or abc, which aborts the whole constructor; DeptLTV behaves
								// the same.
								this.ArrvLTV=Integer.parseInt(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Integer)
						{
							this.ArrvLTV = (Integer)obj2;
						}

					}
					
					else if (info.name.equals("DeptLTV"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.DeptLTV=Integer.parseInt(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Integer)
						{
							this.DeptLTV = (Integer)obj2;
						}

					}

					else if (info.name.equals("STA"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.STA=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.STA = (Date)obj2;
						}
					}
					else if (info.name.equals("STD"))
					{
						if(obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
							
							 SoapPrimitive j =(SoapPrimitive) obj2;
							 
							 if(j.toString() != null)
							{
								this.STD=QUEHelper.ConvertFromWebService(j.toString());							
							}
						}
						else if(obj2 != null && obj2 instanceof Date)
						{
							this.STD = (Date)obj2;
						}
					}
			
	
				}
			}
			
		}


		public void setProperty(int arg0, Object arg1) {
			
		}


	}
