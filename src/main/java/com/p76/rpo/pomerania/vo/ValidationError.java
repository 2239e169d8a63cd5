/*
 * Holds a validation message with two flags, created only through the static getError factories
 * because every constructor is private. getMessage decorates messages that are not fatal, and
 * containsFatal checks a whole list of errors.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

public class ValidationError {
    private String message = "";
    /**
     * With these defaults, getError(message) gives a fatal error that is shown without decoration.
     */
    private boolean isFatal = true;
    private boolean isMessage = false;

    private ValidationError(String message, boolean isFatal){
        this.isFatal = isFatal;
        this.message = message;
    }

    private ValidationError(String message, boolean isFatal, boolean isMessage){
        this.isFatal = isFatal;
        this.message = message;
        this.isMessage = isMessage;
    }

    private ValidationError(String message){
        this.message = message;
    }

    public boolean isFatal(){
        return isFatal;
    }

    public void setFatal(boolean isFatal){
        this.isFatal = isFatal;
    }

    /**
     * There are three cases. A non-fatal plain warning gets the prefix "Ostrzeżenie - ". A
     * non-fatal message is wrapped in <b> tags. A fatal error comes back raw, whatever isMessage
     * is.
     */
    public String getMessage(){
        if(!isFatal && !isMessage)
            return "Ostrzeżenie - "+message;
        else if(!isFatal && isMessage)
            return "<b>"+message+"</b>";
        else
            return message;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public static ValidationError getError(String message, boolean isFatal, boolean isMessage){
        return new ValidationError(message, isFatal, isMessage);
    }

    public static ValidationError getError(String message, boolean isFatal){
        return new ValidationError(message, isFatal);
    }

    public static ValidationError getError(String message){
        return new ValidationError(message);
    }

    /**
     * Each string becomes a fatal error. Passing a null list throws NullPointerException.
     */
    public static List<ValidationError> createErrorList(List<String> messages){
        List<ValidationError> list = new ArrayList<ValidationError>();
        for(String message : messages)
            list.add(new ValidationError(message));
        return list;
    }

    /**
     * A null list gives false. The scan stops at the first fatal error it finds.
     */
    public static boolean containsFatal(List<ValidationError> errors){
        boolean ret = false;
        if(errors!=null)
        for(ValidationError error : errors){
            if(error.isFatal)
                return true;
        }
        return ret;
    }

    /**
     * Gives the raw message, without the decoration that getMessage adds.
     */
    public String toString(){
        return message;
    }
}
