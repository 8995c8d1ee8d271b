/*
 * Holds a call's method name, caller tag, exception and typed result.
 */
package com.zenrovex.navitaire.queue;

public class QUEOperationResult<T>
{
    
    public String MethodName;
    
    public Object Tag;
    
    public Exception Exception;
    
    public T Result;
}
