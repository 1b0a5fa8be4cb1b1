/*
 * Static adapters for TypedQuery. toStream runs the query and streams its results. Every other
 * method forwards to the matching JPA setter and returns the same query instance typed as Query,
 * so further calls chain on Query and lose the TypedQuery type.
 */
package app.query;

import java.util.Calendar;
import java.util.Date;
import java.util.stream.Stream;

import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.persistence.Parameter;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.persistence.TypedQuery;

/**
 * Utility class for exposing typed query methods that return the Query type.
 */
public abstract class TypedQueries {

  /**
   * Run the query and return the query results as a Stream.
   *
   * @param query the typed query to convert to a stream
   * @return the query results as a stream
   */
  public static Stream toStream(TypedQuery query) {
    // getResultList executes the query and loads every row into a list before the stream starts,
    // so the stream is not lazy. A query with no rows gives an empty stream.
    return query.getResultList().stream();
  }

  /**
   * Zero-based offset of the first row to return; JPA throws IllegalArgumentException when it is
   * negative.
   */
  public static Query setFirstResult(TypedQuery typedQuery, int startResult) {
    return typedQuery.setFirstResult(startResult);
  }

  public static Query setFlushMode(TypedQuery typedQuery, FlushModeType flushMode) {
    return typedQuery.setFlushMode(flushMode);
  }

  public static Query setHint(TypedQuery typedQuery, String hintName, Object value) {
    return typedQuery.setHint(hintName, value);
  }

  /**
   * JPA throws IllegalStateException unless this is a select query built from JPQL or the criteria
   * API.
   */
  public static Query setLockMode(TypedQuery typedQuery, LockModeType lockMode) {
    return typedQuery.setLockMode(lockMode);
  }

  /**
   * A negative maximum raises IllegalArgumentException.
   */
  public static Query setMaxResults(TypedQuery typedQuery, int maxResult) {
    return typedQuery.setMaxResults(maxResult);
  }

  /**
   * Throws IllegalArgumentException if the position matches no parameter or the value's type does
   * not fit it.
   */
  public static Query setParameter(TypedQuery typedQuery, int position, Object value) {
    return typedQuery.setParameter(position, value);
  }

  /**
   * TemporalType picks date, time or timestamp binding for the Calendar value.
   */
  public static Query setParameterCalendar(TypedQuery typedQuery, int position, Calendar value, TemporalType temporalType) {
    return typedQuery.setParameter(position, value, temporalType);
  }

  public static Query setParameterDate(TypedQuery typedQuery, int position, Date value, TemporalType temporalType) {
    return typedQuery.setParameter(position, value, temporalType);
  }

  /**
   * Named form of the positional setter, with the same failure rules.
   */
  public static Query setParameterByName(TypedQuery typedQuery, String name, Object value) {
    return typedQuery.setParameter(name, value);
  }

  public static Query setParameterCalendarByName(TypedQuery typedQuery, String name, Calendar value, TemporalType temporalType) {
    return typedQuery.setParameter(name, value, temporalType);
  }

  public static Query setParameterDateByName(TypedQuery typedQuery, String name, Date value, TemporalType temporalType) {
    return typedQuery.setParameter(name, value, temporalType);
  }

  public static Query setParameterObject(TypedQuery typedQuery, Parameter param, Object value) {
    return typedQuery.setParameter(param, value);
  }

  public static Query setParameterCalendarObject(TypedQuery typedQuery, Parameter param, Calendar value, TemporalType temporalType) {
    return typedQuery.setParameter(param, value, temporalType);
  }

  public static Query setParameterDateObject(TypedQuery typedQuery, Parameter param, Date value, TemporalType temporalType) {
    return typedQuery.setParameter(param, value, temporalType);
  }

}
