/*
 * Static adapters that let StoredProcedureQuery setters be used where a plain Query is expected.
 * Each method forwards its arguments unchanged to the matching JPA setter and returns that
 * setter's result. JPA defines that result as the same query instance, now typed as Query. A null
 * query argument fails with NullPointerException.
 */
package app.query;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.FlushModeType;
import javax.persistence.Parameter;
import javax.persistence.Query;
import javax.persistence.StoredProcedureQuery;
import javax.persistence.TemporalType;

/**
 * Utility class for exposing stored procedure query methods that return the Query type.
 */
public abstract class StoredProcedureQueries {

  public static Query setFlushMode(StoredProcedureQuery storedProcedureQuery, FlushModeType flushMode) {
    return storedProcedureQuery.setFlushMode(flushMode);
  }

  /**
   * JPA throws IllegalArgumentException when the value is invalid for the provider; a hint name
   * the provider does not recognise is ignored.
   */
  public static Query setHint(StoredProcedureQuery storedProcedureQuery, String hintName, Object value) {
    return storedProcedureQuery.setHint(hintName, value);
  }

  /**
   * Throws IllegalArgumentException if no parameter has this position or the value's type does not
   * fit it.
   */
  public static Query setParameter(StoredProcedureQuery storedProcedureQuery, int position, Object value) {
    return storedProcedureQuery.setParameter(position, value);
  }

  /**
   * TemporalType tells the provider whether to bind only the date, only the time, or a full
   * timestamp from the Calendar.
   */
  public static Query setParameterCalendar(StoredProcedureQuery storedProcedureQuery, int position, Calendar value, TemporalType temporalType) {
    return storedProcedureQuery.setParameter(position, value, temporalType);
  }

  public static Query setParameterDate(StoredProcedureQuery storedProcedureQuery, int position, Date value, TemporalType temporalType) {
    return storedProcedureQuery.setParameter(position, value, temporalType);
  }

  /**
   * Same rules as the positional form, but the parameter is looked up by name.
   */
  public static Query setParameterByName(StoredProcedureQuery storedProcedureQuery, String name, Object value) {
    return storedProcedureQuery.setParameter(name, value);
  }

  public static Query setParameterCalendarByName(StoredProcedureQuery storedProcedureQuery, String name, Calendar value, TemporalType temporalType) {
    return storedProcedureQuery.setParameter(name, value, temporalType);
  }

  public static Query setParameterDateByName(StoredProcedureQuery storedProcedureQuery, String name, Date value, TemporalType temporalType) {
    return storedProcedureQuery.setParameter(name, value, temporalType);
  }

  /**
   * The Parameter object must belong to this query, otherwise JPA throws IllegalArgumentException.
   */
  public static Query setParameterObject(StoredProcedureQuery storedProcedureQuery, Parameter param, Object value) {
    return storedProcedureQuery.setParameter(param, value);
  }

  public static Query setParameterCalendarObject(StoredProcedureQuery storedProcedureQuery, Parameter param, Calendar value, TemporalType temporalType) {
    return storedProcedureQuery.setParameter(param, value, temporalType);
  }

  public static Query setParameterDateObject(StoredProcedureQuery storedProcedureQuery, Parameter param, Date value, TemporalType temporalType) {
    return storedProcedureQuery.setParameter(param, value, temporalType);
  }

}
