package com.zenrovex.navitaire.queue;

/**
 Common events that all services will have.
*/
public interface QUEIServiceEvents 
{
  
    /// Notification that the service is starting to call web service.
  
    void Starting();
    /// Notification that the service has finished.
    void Completed(QUEOperationResult response);
}
