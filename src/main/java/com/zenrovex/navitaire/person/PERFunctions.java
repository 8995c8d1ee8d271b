package com.zenrovex.navitaire.person;

/**
 * This class contains the generic function types
 */
public class PERFunctions {

    /**
     * a function that takes no parameters and returns an object
     */
    public interface IFunc<Res>{
        /**
         * Only this variant may throw a checked exception, so callers must catch or declare
         * Exception.
         */
        Res Func() throws Exception;
    }

    /**
     * a function that takes one parameter and returns an object
     */
    public interface IFunc1<T, Res> {
        Res Func(T obj);
    }

    /**
     * a function that takes two parameters and returns an object
     */
    public interface IFunc2<T1, T2, Res> {
        Res Func(T1 obj1, T2 obj2);
    }

    /**
     * a function that takes no parameters and returns nothing (void)
     */
    public interface IAction{
        /**
         * Used for callbacks that need neither input nor result.
         */
        void Action();
    }

    /**
     * a function that takes one parameter and returns nothing (void)
     */
    public interface IAction1<T>{
        void Action(T p1);
    }
}
