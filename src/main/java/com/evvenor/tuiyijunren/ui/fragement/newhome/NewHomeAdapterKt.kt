package com.evvenor.tuiyijunren.ui.fragement.newhome
