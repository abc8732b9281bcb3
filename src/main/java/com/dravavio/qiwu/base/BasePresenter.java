/*
 * Empty base type with no fields or methods, for presenters to extend.
 */
package com.dravavio.qiwu.base;

public class BasePresenter {

}
