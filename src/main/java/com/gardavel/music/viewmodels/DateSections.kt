package com.gardavel.music.viewmodels

// The fixed history sections before the month sections (DateSectionKey).

object Today : ViewModelBase()

object Yesterday : ViewModelBase()

object ThisWeek : ViewModelBase()

object ThisMonth : ViewModelBase()
