/*
 * Converts an account credit between ksoap2 SOAP objects and typed Java fields, adding eight
 * values to those ACCModifiedMessage already exposes. The envelope constructor reads a parsed
 * SoapObject by element name and fills the fields. getProperty, getPropertyCount and
 * getPropertyInfo describe the same values to the serializer by index. Those indices sit after the
 * parent's, so each method offsets by super.getPropertyCount() and passes lower indices to the
 * parent. Nested transactions are parsed by ACCArrayOfAccountTransaction with the same envelope.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCAccountCredit extends ACCModifiedMessage implements KvmSerializable, Serializable{
  public Long AccountID;
  public Long AccountCreditID;
  public String AccountTransactionCode;
  public BigDecimal Amount;
  public BigDecimal Available;
  public String CurrencyCode;
  public Date Expiration;
  /**
   * Starts as an empty list, so a credit built without arguments, or read from a response with no
   * AccountTransactions element, does not hold null here.
   */
  public ACCArrayOfAccountTransaction AccountTransactions = new ACCArrayOfAccountTransaction();
  
  public ACCAccountCredit(){
    return;
  }

  /**
   * The parent constructor reads the same object first. paramObj must be an AttributeContainer, or
   * the cast below throws ClassCastException.
   */
  public ACCAccountCredit(Object paramObj, ACCExtendedSoapSerializationEnvelope envelope){
    super(paramObj, envelope);
    SoapPrimitive primitive;
    if (paramObj != null){
      AttributeContainer container = (AttributeContainer)paramObj;
      // Only a SoapObject has named child elements; any other container leaves every field at its
      // default.
      if ((container instanceof SoapObject)){
        SoapObject soapObject = (SoapObject)container;
        int size = soapObject.getPropertyCount();
        // Elements are matched by name, so their order in the response does not matter. A repeated
        // name overwrites the earlier value.
        for (int i = 0; i < size; i++){
          PropertyInfo info = soapObject.getPropertyInfo(i);
          Object value = info.getValue();
          if (info.name.equals("AccountID")){
            // Text arrives as a SoapPrimitive and is parsed, while a value the envelope already
            // mapped to Long is taken as is. Text such as "12a" makes new Long throw
            // NumberFormatException.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              SoapPrimitive idPrimitive = (SoapPrimitive)value;
              if (idPrimitive.toString() != null)
                this.AccountID = new Long(idPrimitive.toString());
            }else if((value != null) && ((value instanceof Long)))
              this.AccountID = ((Long)value);
          }else if (info.name.equals("AccountCreditID")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.AccountCreditID = new Long(primitive.toString());
            }else if((value != null) && ((value instanceof Long)))
              this.AccountCreditID = ((Long)value);
          }else if (info.name.equals("AccountTransactionCode")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.AccountTransactionCode = new String(primitive.toString());
            }else if((value != null) && ((value instanceof String)))
              this.AccountTransactionCode = ((String)value);
          }else if (info.name.equals("Amount")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.Amount = new BigDecimal(primitive.toString());
            }else if((value != null) && ((value instanceof BigDecimal)))
              this.Amount = ((BigDecimal)value);
          }else if (info.name.equals("Available")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.Available = new BigDecimal(primitive.toString());
            }else if((value != null) && ((value instanceof BigDecimal)))
              this.Available = ((BigDecimal)value);
          }else if (info.name.equals("CurrencyCode")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.CurrencyCode = new String(primitive.toString());
            }else if((value != null) && ((value instanceof String)))
              this.CurrencyCode = ((String)value);
          }else if (info.name.equals("Expiration")){
            // Dates are parsed from text by ACCHelper.ConvertFromWebService; getProperty writes
            // them back with ACCHelper.getDateTimeFormat().
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.Expiration = ACCHelper.ConvertFromWebService(new String(primitive.toString()));
            }else if((value != null) && ((value instanceof Date)))
              this.Expiration = ((Date)value);
          }else{
            // Names other than the seven above and AccountTransactions are skipped.
            if (!info.name.equals("AccountTransactions"))
              continue;
            // The raw element value, even null, goes to the list constructor together with the
            // envelope.
            this.AccountTransactions = new ACCArrayOfAccountTransaction(value, envelope);
          }          
        }
      }
    }
    return;
  }
  
  @Override
  public Object getProperty(int index) {
    // count is the number of inherited properties. With count = 5, index 5 yields AccountID, index
    // 8 yields Amount as text such as "12.50", and index 3 goes to super.getProperty.
    int count = super.getPropertyCount();
    // Null fields return SoapPrimitive.NullSkip so the element is left out. Amounts and Expiration
    // are sent as text, which matches their STRING_CLASS type in getPropertyInfo.
    return (index == count + 0 ? this.AccountID != null ? this.AccountID : SoapPrimitive.NullSkip :
      index == count + 1 ? this.AccountCreditID != null ? this.AccountCreditID : SoapPrimitive.NullSkip :
      index == count + 2 ? this.AccountTransactionCode != null ? this.AccountTransactionCode : SoapPrimitive.NullSkip :
      index == count + 3 ? this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip :
      index == count + 4 ? this.Available != null ? this.Available.toString() : SoapPrimitive.NullSkip :
      index == count + 5 ? this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip :
      index == count + 6 ? this.Expiration != null ? ACCHelper.getDateTimeFormat().format(this.Expiration) : SoapPrimitive.NullSkip :
      index == count + 7 ? this.AccountTransactions != null ? this.AccountTransactions : SoapPrimitive.NullSkip :
        super.getProperty(index));
  }

  @Override
  public int getPropertyCount() {
    // Must match the eight branches in getProperty and getPropertyInfo; a new field needs all
    // three changed.
    return (super.getPropertyCount() + 8);
  }

  @Override
  public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
    int count = super.getPropertyCount();
    // Uses the same offset as getProperty, so the name written here labels the value returned at
    // that index.
    if (index == count + 0){
      info.type = PropertyInfo.LONG_CLASS;
      info.name = "AccountID";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 1){
      info.type = PropertyInfo.LONG_CLASS;
      info.name = "AccountCreditID";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 2){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "AccountTransactionCode";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 3){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Amount";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 4){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Available";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 5){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "CurrencyCode";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 6){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Expiration";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 7){
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "AccountTransactions";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    super.getPropertyInfo(index, arg1, info);
    return;
    
  }

  @Override
  public void setProperty(int arg0, Object arg1) {
    // Fields are filled only by the envelope constructor or by direct assignment; this method
    // leaves the object unchanged.
    return;
  }
}
