/*
 * Declares two callbacks: Starting without arguments, and Completed receiving an
 * OPSOperationResult.
 */
package com.zenrovex.navitaire.operations;

public interface OPSIServiceEvents
{
     void Starting();
     void Completed(OPSOperationResult obj);
 }
