/*
 * Declares UserRepository, a class with no members.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.userinfo

class UserRepository
