package com.gardavel.music.viewmodels

// The fixed history sections before the month sections (DateSectionKey).

data object Today : ViewModelBase()

data object Yesterday : ViewModelBase()

data object ThisWeek : ViewModelBase()

data object ThisMonth : ViewModelBase()
