/*
 * Declares small generic callback interfaces that either return a value or return nothing; only
 * IFunc's method may throw checked exceptions.
 */
package com.zenrovex.navitaire.voucher;

public class VOUFunctions {
    public interface IFunc<Res> {
        Res Func() throws Exception;
    }

    public interface IFunc1<T, Res> {
        Res Func(T param);
    }

    public interface IFunc2<T1, T2, Res> {
        Res Func(T1 param1, T2 param2);
    }

    public interface IAction {
        void Action();
    }

    public interface IAction1<T> {
        void Action(T param);
    }
}
