/*
 * Converts one account transaction between ksoap2 SOAP objects and typed Java fields, adding
 * thirteen values to those ACCModifiedMessage already exposes. The envelope constructor walks the
 * child elements of a parsed SoapObject, matches each by name and parses its text into a Long,
 * BigDecimal, String or enum value. getProperty, getPropertyCount and getPropertyInfo then
 * describe the same thirteen values to the serializer by index. That index order must agree across
 * the three methods. Indices start at super.getPropertyCount(), so inherited properties come first
 * and are answered by the parent.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Numeric identifiers are boxed Long rather than long, so a missing element stays null and is
 * omitted when written back.
 */
public class ACCAccountTransaction extends ACCModifiedMessage implements KvmSerializable, Serializable {
  public Long AccountID;
  public Long AccountCreditID;
  public Long AccountTransactionID;
  /**
   * Holds the value of the AccountTransactionType element; both the reader and writer use that
   * element name rather than the field name.
   */
  public ACCEnums.AccountTransactionType AccountTransactionType_2;
  public String AccountTransactionCode;
  public String Reference;
  public BigDecimal Amount;
  public String CurrencyCode;
  public BigDecimal ForeignAmount;
  public String ForeignCurrencyCode;
  public String Note;
  public Long AccountBatchID;
  public Long PaymentID;
  
  /**
   * Leaves every field null, so serializing a fresh instance writes none of this class's elements.
   */
  public ACCAccountTransaction(){
    return;
  }

  /**
   * The parent constructor reads paramObj first, so inherited fields are filled before these. A
   * non-null paramObj that is not an AttributeContainer throws ClassCastException at the cast.
   */
  public ACCAccountTransaction(Object paramObj, ACCExtendedSoapSerializationEnvelope envelope){
    super(paramObj, envelope);
    SoapPrimitive primitive;
    if (paramObj != null){
      AttributeContainer container = (AttributeContainer)paramObj;
      // Only a SoapObject has named child elements; any other container leaves all thirteen fields
      // null.
      if ((container instanceof SoapObject)){
        SoapObject soapObject = (SoapObject)container;
        int size = soapObject.getPropertyCount();
        // Each child element is checked against the known names in turn. A repeated element
        // overwrites the earlier value, and order in the response is irrelevant.
        for (int i = 0; i < size; i++){
          PropertyInfo info = soapObject.getPropertyInfo(i);
          Object value = info.getValue();
          if (info.name.equals("AccountID")){
            // A SoapPrimitive carries the element text to be parsed. A value the envelope already
            // converted to the target type is assigned directly. Any other type is ignored.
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
          }else if (info.name.equals("AccountTransactionID")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.AccountTransactionID = new Long(primitive.toString());
            }else if((value != null) && ((value instanceof Long)))
              this.AccountTransactionID = ((Long)value);
          }else if (info.name.equals("AccountTransactionType")){
            // The enum is built from the element text through
            // ACCEnums.AccountTransactionType.fromString; getProperty writes it back with
            // toString().
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.AccountTransactionType_2 = ACCEnums.AccountTransactionType.fromString(primitive.toString());
            }else if((value != null) && ((value instanceof ACCEnums.AccountTransactionType)))
              this.AccountTransactionType_2 = ((ACCEnums.AccountTransactionType)value);
          }else if (info.name.equals("AccountTransactionCode")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.AccountTransactionCode = new String(primitive.toString());
            }else if((value != null) && ((value instanceof String)))
              this.AccountTransactionCode = ((String)value);
          }else if (info.name.equals("Reference")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.Reference = new String(primitive.toString());
            }else if((value != null) && ((value instanceof String)))
              this.Reference = ((String)value);
          }else if (info.name.equals("Amount")){
            // Amount is parsed with new BigDecimal, so text such as "100.25" keeps its scale of 2.
            // Malformed text throws NumberFormatException and stops the whole constructor.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.Amount = new BigDecimal(primitive.toString());
            }else if((value != null) && ((value instanceof BigDecimal)))
              this.Amount = ((BigDecimal)value);
          }else if (info.name.equals("CurrencyCode")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.CurrencyCode = new String(primitive.toString());
            }else if((value != null) && ((value instanceof String)))
              this.CurrencyCode = ((String)value);
          }else if (info.name.equals("ForeignAmount")){
            // ForeignAmount and ForeignCurrencyCode are parsed independently of Amount and
            // CurrencyCode. One pair can be present while the other stays null.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.ForeignAmount = new BigDecimal(primitive.toString());
            }else if((value != null) && ((value instanceof BigDecimal)))
              this.ForeignAmount = ((BigDecimal)value);
          }else if (info.name.equals("ForeignCurrencyCode")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.ForeignCurrencyCode = new String(primitive.toString());
            }else if((value != null) && ((value instanceof String)))
              this.ForeignCurrencyCode = ((String)value);
          }else if (info.name.equals("Note")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.Note = new String(primitive.toString());
            }else if((value != null) && ((value instanceof String)))
              this.Note = ((String)value);
          }else if (info.name.equals("AccountBatchID")){
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.AccountBatchID = new Long(primitive.toString());
            }else if((value != null) && ((value instanceof Long)))
              this.AccountBatchID = ((Long)value);
          }else {
            // Names that match none of the twelve earlier branches and are not PaymentID reach
            // this point and are skipped.
            if (!info.name.equals("PaymentID"))
              continue;
            // PaymentID is parsed like the other Long fields once the name check above passes.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class))){
              primitive = (SoapPrimitive)value;
              if (primitive.toString() != null)
                this.PaymentID = new Long(primitive.toString());
            }else if((value != null) && ((value instanceof Long)))
              this.PaymentID = ((Long)value);
          }          
        }
      }
    }
    return;
  }
  
  @Override
  public Object getProperty(int index) {
    // count is the number of inherited properties. With count = 4, index 4 is AccountID, index 7
    // is the transaction type as text, index 16 is PaymentID, and indices 0 to 3 go to
    // super.getProperty.
    int count = super.getPropertyCount();
    // Each null field yields SoapPrimitive.NullSkip, so the element is left out instead of sent
    // empty. BigDecimal values and the enum are sent as strings, matching their STRING_CLASS
    // entries in getPropertyInfo.
    return (index == count + 0 ? this.AccountID != null ? this.AccountID : SoapPrimitive.NullSkip :
      index == count + 1 ? this.AccountCreditID != null ? this.AccountCreditID : SoapPrimitive.NullSkip :
      index == count + 2 ? this.AccountTransactionID != null ? this.AccountTransactionID : SoapPrimitive.NullSkip :
      index == count + 3 ? this.AccountTransactionType_2 != null ? this.AccountTransactionType_2.toString() : SoapPrimitive.NullSkip :
      index == count + 4 ? this.AccountTransactionCode != null ? this.AccountTransactionCode : SoapPrimitive.NullSkip :
      index == count + 5 ? this.Reference != null ? this.Reference : SoapPrimitive.NullSkip :
      index == count + 6 ? this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip :
      index == count + 7 ? this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip :
      index == count + 8 ? this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip :
      index == count + 9 ? this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip :
      index == count + 10 ? this.Note != null ? this.Note : SoapPrimitive.NullSkip :
      index == count + 11 ? this.AccountBatchID != null ? this.AccountBatchID : SoapPrimitive.NullSkip :
      index == count + 12 ? this.PaymentID != null ? this.PaymentID : SoapPrimitive.NullSkip :
        super.getProperty(index));
  }

  @Override
  public int getPropertyCount() {
    // Thirteen must equal the number of index branches in getProperty and getPropertyInfo. A
    // larger count would pass unknown indices on to the parent.
    return (super.getPropertyCount() + 13);
  }

  @Override
  public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
    int count = super.getPropertyCount();
    // Each block labels one index with its element name, type and namespace, using the same count
    // offset and order as getProperty.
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
      info.type = PropertyInfo.LONG_CLASS;
      info.name = "AccountTransactionID";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    // The type is STRING_CLASS because getProperty returns the enum as its toString text.
    if (index == count + 3){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "AccountTransactionType";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 4){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "AccountTransactionCode";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 5){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Reference";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 6){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Amount";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 7){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "CurrencyCode";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 8){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "ForeignAmount";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 9){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "ForeignCurrencyCode";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 10){
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "Note";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 11){
      info.type = PropertyInfo.LONG_CLASS;
      info.name = "AccountBatchID";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    if (index == count + 12){
      info.type = PropertyInfo.LONG_CLASS;
      info.name = "PaymentID";
      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Account";
    }
    // Called for every index, including this class's own, after the block for that index has set
    // name, type and namespace.
    super.getPropertyInfo(index, arg1, info);
    return;
    
  }

  @Override
  public void setProperty(int arg0, Object arg1) {
    // Values reach the fields only through the envelope constructor or direct assignment; this
    // method leaves the object unchanged.
    return;
  }
}
