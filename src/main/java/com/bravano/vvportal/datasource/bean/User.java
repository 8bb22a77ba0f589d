/*
 * Holds only the id of the signed-in user; BaseApplication keeps one instance of it.
 */
package com.bravano.vvportal.datasource.bean;

/**
 * The signed-in user.
 */
public class User {

    public int id;
}
